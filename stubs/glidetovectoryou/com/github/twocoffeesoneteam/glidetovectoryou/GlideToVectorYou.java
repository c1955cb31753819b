// Stand-in for the GlideToVectorYou library's com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
// (its makers publish it on no registry this project can reach): loads the image at the address
// into the view through Glide, without the library's SVG decoder.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideToVectorYou {
    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        Glide.with(activity).load(uri).into(imageView);
    }
}
