/*
 * Glide request listener for the coupon image of CouponTimeDialog that toggles between the
 * dialog's static image view and its GIF view. On a successful normal load it shows the static
 * view and hides the GIF view. On failure it loads the listener's url again as a file and tries to
 * decode it as a GifDrawable. If that works the GIF view shows the animation; otherwise the static
 * view receives dialog.fallbackImageRes.
 */
package dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.yz.android.dida.dialog.CouponTimeDialog;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

public final class CouponTimeImageListener implements RequestListener {
    /**
     * Fixed at construction. The retry loads url directly and does not use the model that failed.
     */
    public final CouponTimeDialog dialog;
    public final String url;

    public CouponTimeImageListener(CouponTimeDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Because this method returns false, Glide still runs the target's normal failure handling
        // alongside this file retry.
        Glide.with(dialog.getContext()).asFile().load(url).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                File file = (File) resource;
                try {
                    // A file that is not a readable GIF throws IOException, and then the static
                    // view is shown with dialog.fallbackImageRes loaded into it.
                    GifDrawable drawable = new GifDrawable(file);
                    dialog.img_coupon.setVisibility(View.GONE);
                    dialog.img_git_coupon.setVisibility(View.VISIBLE);
                    // The animation is applied as the view's background drawable rather than as
                    // its image.
                    dialog.img_git_coupon.setBackgroundDrawable(drawable);
                } catch (IOException e1) {
                    e1.printStackTrace();
                    dialog.img_coupon.setVisibility(View.VISIBLE);
                    dialog.img_git_coupon.setVisibility(View.GONE);
                    Glide.with(dialog.getContext()).load(dialog.fallbackImageRes).into(dialog.img_coupon);
                }

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // If the file fetch fails too, the static view is shown and dialog.fallbackImageRes is
                // loaded into it.
                super.onLoadFailed(errorDrawable);
                dialog.img_coupon.setVisibility(View.VISIBLE);
                dialog.img_git_coupon.setVisibility(View.GONE);
                Glide.with(dialog.getContext()).load(dialog.fallbackImageRes).into(dialog.img_coupon);
            }
        });

        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Only visibility changes here. Returning false leaves it to Glide to place the resource
        // into the target.
        Drawable drawable = (Drawable) resource;
        dialog.img_coupon.setVisibility(View.VISIBLE);
        dialog.img_git_coupon.setVisibility(View.GONE);
        return false;
    }
}
