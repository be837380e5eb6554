/*
 * Shows the fragrance list in a dialog sized to 85 percent of the screen. It shares its view model
 * with the parent fragment. When the view is created, it fills the list from the view model's
 * fragrances. Tapping a row forwards that item to onDialogClicked and then dismisses the dialog.
 * The close button dismisses without making a choice.
 */
package com.dorsarex.presentation.cartridgeselection

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FragranceSelectionDialogFragment: DialogFragment() {

    /**
     * Lazy, so the parent fragment is looked up only on first use; requireParentFragment throws if
     * there is no parent.
     */
    private val viewModel: CartridgesSelectionViewModel by lazy {
        getSharedViewModel<CartridgesSelectionViewModel>(from = { requireParentFragment() })
    }

    private val picasso: Picasso by lazy {
        getKoin().rootScope.get<Picasso>()
    }

    /**
     * On a row tap, the item reaches the view model first and only then is the dialog closed.
     */
    private val adapter = FragranceSelectionAdapter(context, picasso) {
        viewModel.onDialogClicked(it)
        this@FragranceSelectionDialogFragment.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fragrance_selection, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // setPercent does nothing if the dialog or its window is null.
        setPercent(this@FragranceSelectionDialogFragment, 85)

        // The list is copied once here; later changes to viewModel.fragrances are not pushed to
        // the adapter.
        adapter.fragrances = viewModel.fragrances
        requireView().findViewById<RecyclerView>(R.id.fragrancesListView).adapter = adapter

        requireView().findViewById<Button>(R.id.closeButton).setOnClickListener {
            this.dismiss()
        }
    }

    private fun setPercent(dialogFragment: DialogFragment, percentage: Int) {
        // Example: 85 becomes 0.85, so a 1080 by 2340 display yields a 918 by 1989 window;
        // fractions are truncated by toInt.
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics

        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth = rect.width() * percent
        val percentHeight = rect.height() * percent

        val dialog = dialogFragment.dialog
        dialog?.window?.setLayout(percentWidth.toInt(), percentHeight.toInt())
    }
}
