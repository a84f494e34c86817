/*
 * Dialog that inflates the album layout, starts a looping Lottie animation on creation and
 * dismisses itself when the close view is tapped.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import com.airbnb.lottie.LottieDrawable

class AlbumChooseDialog (context: Context) :
    BaseDialog<AlbumDialogBinding>(
        context,
        LayoutInflater.from(context)
            .inflate(com.zalnonix.album.R.layout.dialog_album, null),
        true
    ) {


    init {
        binding.run {
            // Images referenced by choose.json are looked up under the choose/ assets folder, so
            // the folder is set before the animation is loaded.
            lavAlbum.setImageAssetsFolder("choose/");
            lavAlbum.setAnimation("choose.json");
            lavAlbum.setRepeatCount(LottieDrawable.INFINITE);
            lavAlbum.playAnimation();

            closeView.setOnClickListener {v ->
                this@AlbumChooseDialog.dismiss()
            }
        }
    }
}
