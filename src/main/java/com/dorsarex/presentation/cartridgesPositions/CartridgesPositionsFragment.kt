/*
 * Shows the cartridge slots of one device as a draggable list and saves their new order. initViews
 * fetches the device by the id in the arguments, creates the adapter and attaches an
 * ItemTouchHelper. The device observer fills the adapter, the save button sends the adapter's
 * current list, and a successful result pops back. The fragment is the adapter's drag listener and
 * forwards a row's touch to startDrag on the stored helper.
 */
package com.dorsarex.presentation.cartridgesPositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.databinding.FragmentCartridgesPositionsBinding
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.NetworkAwareFragment
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CartridgesPositionsFragment : NetworkAwareFragment(), OnStartDragListener {

    override val layoutResId: Int
        get() = R.layout.fragment_cartridges_positions

    override val viewModel: CartridgesPositionsViewModel by viewModel()

    private val picasso: Picasso by inject()
    private var _binding: FragmentCartridgesPositionsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initViews; the observers and click handlers read it, so initViews must have run
     * before they fire.
     */
    private lateinit var adapter: CartridgeReorderAdapter

    private var mItemTouchHelper: ItemTouchHelper? = null

    companion object {
        const val DEVICE_ID_ARG = "deviceId"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCartridgesPositionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {

        val activity = (activity as MainActivity)
        arguments?.let {
            val deviceId = it.getLong(DEVICE_ID_ARG)
            Timber.d("Inside fetch")
            viewModel.fetchDevices(deviceId)
        }
        adapter = CartridgeReorderAdapter(this,picasso)
        binding.listView.adapter = adapter

        val callback: ItemTouchHelper.Callback = ReorderHelperCallback(adapter)
        val mItemTouchHelper = ItemTouchHelper(callback)
        // Stored in the field so onStartDrag can reach the helper that is attached to this list.
        this.mItemTouchHelper = mItemTouchHelper
        mItemTouchHelper.attachToRecyclerView(binding.listView)


        // Hide bottom menu:
       activity.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)
            ?.visibility = View.GONE
    }

    override fun initEvents() {
        super.initEvents()

        binding.myDeviceBackTextView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.saveConfigurationButton.setOnClickListener {

            // Sends the list in its current dragged order, since onItemMove reorders the adapter's
            // list in place.
            viewModel.updatesCartridges(adapter.arrayItems)
        }
    }

    override fun initObservers() {

        viewModel.device.observe(viewLifecycleOwner) { device ->
            if (device != null) {
                Timber.d("In observer")
                // The slots come from the view model, not from the emitted device; the device only
                // gates the update and supplies the name.
                adapter.setData(viewModel.cartridgesSlot)
                binding.nameDeviceTextView.text = device.name

            }

        }

        viewModel.requestSuccess.observe(viewLifecycleOwner) { posted ->

            val success = posted?.all { it == null || it.success } ?: true
            if(success){
                findNavController().popBackStack()
            }else {
                Timber.d("Error with requests")
            }
           
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder != null) {
            mItemTouchHelper?.startDrag(viewHolder)
        }
    }


}
