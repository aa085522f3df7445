/*
 * Static helpers that push values into views: Glide image loads (plain, rounded, blurred,
 * single-play GIF), text colour, date text, backgrounds, typeface, scroll position, margins, and
 * listeners for edit texts and refresh layouts. The class has no fields, so no state is kept
 * between calls; each method acts only on the view it receives.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ViewBindingAdapters {

    /**
     * placeholder is a drawable resource id shown until the image arrives.
     */
    public static void setImgUrl(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    public static void setImgResId(ImageView imageView, int resId) {
        // Bypasses both memory and disk caches, so each call decodes the resource afresh.
        Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    public static void setRoundImageUrl(ImageView imageView, String url, int corner, int placeholder) {
        RequestOptions options;
        // A corner of 0 or below falls back to radius 4, so the image is always rounded; for
        // example, corner -1 gives 4 and corner 8 gives 8.
        if (corner > 0) {
            options = new RequestOptions()
                    .transform(new RoundCornerTransformation(imageView.getContext(), corner));
        } else {
            options = new RequestOptions()
                    .transform(new RoundCornerTransformation(imageView.getContext(), 4));
        }
        Glide.with(imageView.getContext()).load(url).apply(options.placeholder(placeholder)).into(imageView);
    }

    public static void setRoundImageRes(ImageView imageView, int resId, int corner, int placeholder) {
        RequestOptions options;
        // Same corner rule as setRoundImageUrl, applied to a resource id.
        if (corner > 0) {
            options = new RequestOptions()
                    .transform(new RoundCornerTransformation(imageView.getContext(), corner));
        } else {
            options = new RequestOptions()
                    .transform(new RoundCornerTransformation(imageView.getContext(), 4));
        }
        Glide.with(imageView.getContext()).load(resId).apply(options.placeholder(placeholder)).into(imageView);
    }

    public static void setBlurImgUrl(ImageView imageView, String url) {
        // bitmapTransform makes the blur the only transformation; both blur helpers use the same
        // fixed parameters.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 20, 1.3f))).into(imageView);
    }

    public static void setBlurResId(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 20, 1.3f))).into(imageView);
    }

    public static void setTextColorId(TextView tv, int colorId) {
        // colorId is a colour resource id resolved through the context, whereas setViewBgColorId
        // uses its int directly as a colour value.
        tv.setTextColor(tv.getContext().getResources().getColor(colorId));
    }

    public static void setShowDateMinute(TextView tv, long time) {
        // A time of 0 or below leaves the existing text untouched rather than clearing it.
        if (time > 0) {
            tv.setText(DateUtils.date2String(DateUtils.getTimeDate(time), "yyyy-MM-dd HH:mm"));
        }
    }

    public static void setViewBgColorId(View view, int colorId) {
        view.setBackgroundColor(colorId);
    }

    public static void addTextChangeListener(EditText et, TextWatcher listener) {
        // Each call adds another watcher; earlier ones stay registered.
        et.addTextChangedListener(listener);
    }

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, ClickCommand refreshCommand, ClickCommand loadMoreCommand) {
        // Replaces any earlier refresh or load-more listener; either command may be null, and the
        // matching callback then runs nothing.
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }
        });
    }

    public static void setEditTextSelection(EditText et, int position) {
        // Falls back in steps: the requested position, then the end of the current text, then 0.
        // For example, position 10 on 4-character text throws IndexOutOfBoundsException and leaves
        // the cursor at 4.
        try {
            et.setSelection(position);
        } catch (Exception e) {
            try {
                String content = et.getText().toString();
                et.setSelection(content.length());
            } catch (Exception ex) {
                et.setSelection(0);
            }
        }
    }

    public static void setShadowStrokeColor(ShadowLayout sl, int color) {
        sl.setStrokeColor(color);
    }

    public static void setShadowBgColor(ShadowLayout sl, int color) {
        sl.setLayoutBackground(color);
    }

    public static void setLinearBackground(LinearLayout linearLayout, int bgId){
        // bgId is a drawable resource id.
        linearLayout.setBackground(linearLayout.getContext().getResources().getDrawable(bgId));
    }

    public static void setOneGifResId(ImageView imageView, int resId) {
        // Skipping the memory cache gives each call its own decoded GIF, and onResourceReady
        // limits it to one loop. Returning false from both callbacks lets Glide still set the
        // result or error on the view.
        Glide.with(imageView.getContext())
                .asGif()
                .apply(new RequestOptions().skipMemoryCache(true))
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(1);
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void setLayoutTextView(TextView view, String margins) {
        // Expects "left,top" in pixels: for example, "12,30" shows the view with left margin 12
        // and top margin 30. Null, empty or comma-less text hides it, and non-numeric parts throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(margins) && margins.contains(",")) {
            view.setVisibility(View.VISIBLE);
            String[] positions = margins.split(",");
            int left = Integer.valueOf(positions[0]);
            int top = Integer.valueOf(positions[1]);
            // Copying the current params keeps width and height; right and bottom margins become
            // 0.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(view.getLayoutParams());
            layoutParams.setMargins(left, top, 0, 0);
            view.setLayoutParams(layoutParams);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setScrollViewRight(HorizontalScrollView scrollView, boolean show) {
        // true jumps to the right end, false to the left end.
        if (show) {
            scrollView.fullScroll(View.FOCUS_RIGHT);
        } else {
            scrollView.fullScroll(View.FOCUS_LEFT);
        }
    }

    public static void setFontCornerstone(TextView view, boolean data){
        // The boolean is not read, so true and false apply the same font.
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Cornerstone.ttf"));
    }

}
