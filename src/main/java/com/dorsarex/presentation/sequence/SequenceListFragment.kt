/*
 * Shows one device's sequences in a single-column list that ends with a "new" row, and sends taps
 * either to navigation or to deletion depending on an edit toggle. The device id read from the
 * arguments starts the first fetch, and the observer on `viewModel.sequences` fills the adapter
 * and hides the loader. Every later resume fetches again using `viewModel.selectedDevice`.
 * `binding` is usable only between `onCreateView` and `onDestroyView`.
 */
package com.dorsarex.presentation.sequence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsarex.R
import com.dorsarex.databinding.FragmentSequenceListBinding
import com.dorsarex.domain.entity.ListModeEnum
import com.dorsarex.presentation.NetworkAwareFragment
import com.dorsarex.presentation.sequence.SequenceAdapter.ItemType
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SequenceListFragment : NetworkAwareFragment() {

    private var _binding: FragmentSequenceListBinding? = null
    /**
     * Throws if read while `_binding` is null, that is before `onCreateView` or after
     * `onDestroyView`.
     */
    private val binding get() = _binding!!

    override val layoutResId = R.layout.fragment_sequence_list
    override val viewModel: SequenceListViewModel by viewModel()

    /**
     * Shared by the click lambda and the edit toggle; the adapter gets its own copy through
     * `setMode`.
     */
    private var mode = ListModeEnum.NORMAL

    private val picasso: Picasso by inject()

    /**
     * The lambda reads `mode` when a tap happens, so toggling edit mode changes what a tap does
     * without rebuilding the adapter.
     */
    private val adapter =
        SequenceAdapter(
            picasso,
            { sequence, itemType ->
                if (mode == ListModeEnum.NORMAL) {
                    // Any other item type, such as the `NEW_BUTTON` row appended by the observer,
                    // goes to the same destination with sequence 0.
                    if (itemType == ItemType.SEQUENCE) {
                        // Nothing happens unless both the selected device and the tapped sequence
                        // have ids.
                        if (viewModel.selectedDevice?.id != null && sequence?.id != null)
                            findNavController().navigate(
                                SequenceListFragmentDirections.actionDiffusionPlanListFragmentToDiffusionPlanFragment(
                                    viewModel.selectedDevice?.id!!, sequence?.id!!
                                )
                            )
                    } else {
                        // New Sequence
                        if (viewModel.selectedDevice?.id != null)
                            findNavController().navigate(
                                SequenceListFragmentDirections.actionDiffusionPlanListFragmentToDiffusionPlanFragment(
                                    viewModel.selectedDevice?.id!!, 0
                                )
                            )
                    }
                } else {
                    // In edit mode every tap on a non-null sequence deletes it; other rows do
                    // nothing.
                    if (sequence != null)
                        viewModel.removeDiffusionPlan(sequence)
                }
            }
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSequenceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold on to a destroyed view.
        _binding = null
    }

    override fun initViews() {
        arguments?.let {
            // `Bundle.getLong` returns 0 when the key is absent.
            val deviceId = it.getLong("deviceId")
            viewModel.fetchDiffusionPlan(deviceId)
        }

        // A span count of 1 makes the grid a vertical list, and the divider follows its
        // orientation.
        val gridLayout = GridLayoutManager(context, 1)
        val dividerItemDecoration =
            DividerItemDecoration(binding.diffusionPlanRecyclerView.context, gridLayout.orientation)

        binding.diffusionPlanRecyclerView.apply {
            layoutManager = gridLayout
            addItemDecoration(dividerItemDecoration)
            adapter = this@SequenceListFragment.adapter
        }
    }

    override fun initEvents() {
        binding.diffusionPlanListBackTextView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.diffusionPlanListEditTextView.setOnClickListener {
            mode = if (mode == ListModeEnum.NORMAL) ListModeEnum.EDIT else ListModeEnum.NORMAL

            adapter.setMode(mode)
            // Rebinds every row so that all of them pick up the new mode.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initObservers() {
        viewModel.sequences.observe(viewLifecycleOwner, {
            it?.let { sequences ->
                adapter.device = viewModel.selectedDevice
                // The list is typed as `Any` so the `NEW_BUTTON` marker can sit after the
                // sequences. For example, 3 sequences give 4 rows.
                adapter.list = sequences.toMutableList<Any>().apply {
                    add(ItemType.NEW_BUTTON)
                }
                binding.loader.visibility = View.GONE
            }
        })

        // This refetches on every resume, for example when coming back from the detail screen. It
        // does nothing while no device is selected.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.selectedDevice?.id?.let {
                    viewModel.fetchDiffusionPlan(it)
                }
            }
        })
    }
}
