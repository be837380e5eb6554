/*
 * Holds a fragrance record and loads fragrance images into an ImageView at 400 by 400, cropped to
 * the centre.
 */
package com.dorsarex.presentation.common

import android.widget.ImageView
import com.dorsarex.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import timber.log.Timber

data class FragranceInfo(
	val slotId: Long?,
	val isActive: Boolean,
	val name: String?,
	val image: String?,
	val percent: Long?
)

/**
 * Width and height in pixels, used by both the cached load and the network load.
 */
const val IMG_SIZE = 400

fun ImageView.loadFragrance(picasso: Picasso, imageUrl: String?) {
	// Try the offline cache first, then fall back to a network load
	picasso
		.load(imageUrl)
		.resize(IMG_SIZE, IMG_SIZE)
		.centerCrop()
		.networkPolicy(NetworkPolicy.OFFLINE)
		.into(this, object : Callback {
			override fun onSuccess() {}

			// Runs when the cache has no copy. It retries with the network allowed, shows the grey
			// placeholder on failure and only logs the error.
			override fun onError(e: Exception) {
				picasso
					.load(imageUrl)
					.error(R.drawable.airound_grey)
					.resize(IMG_SIZE, IMG_SIZE)
					.centerCrop()
					.into(this@loadFragrance, object : Callback {
						override fun onSuccess() {}
						override fun onError(e: Exception) {
							Timber.tag("Picasso").v("Could not fetch image")
						}
					})
			}
		})
}
