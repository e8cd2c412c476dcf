/*
 * Banner made of a ViewPager that holds one ImageView per article. The listener both loads each
 * picture and receives taps on it. setImageResources installs a new adapter and restarts a
 * runnable on a main-thread handler. That runnable moves the pager on one page every INTERVAL ms,
 * wrapping from the last page to the first, and reposts itself until the view is detached.
 */
package com.project.linyijiuye.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.linyijiuye.bean.ArticleInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: one page per article, moving on to the next page by itself every INTERVAL ms.
 */
public class ImageCycleView extends FrameLayout {
    /**
     * Time between page moves, and also the delay before the first move after setImageResources.
     */
    private static final long INTERVAL = 4000;
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ArticleInfoBean> infos = new ArrayList<>();
    private ImageCycleViewListener listener;

    /**
     * With three articles and page 2 current, (2 + 1) % 3 = 0, so the banner wraps back to the
     * first page. With zero or one article it only reposts itself.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (infos.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % infos.size());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(List<ArticleInfoBean> infos, ImageCycleViewListener listener) {
        // A null list becomes an empty one, so getCount and the cycle never dereference null.
        this.infos = infos == null ? new ArrayList<ArticleInfoBean>() : infos;
        this.listener = listener;
        viewPager.setAdapter(new CycleAdapter());
        // Removing the pending runnable first keeps exactly one chain running; otherwise each call
        // would add another chain and the pages would advance faster.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the main looper keeps running the self-reposting runnable and keeps this
        // view reachable after it leaves the screen.
        handler.removeCallbacks(cycle);
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ArticleInfoBean info = infos.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is required to be non-null here and in instantiateItem.
                    listener.onImageClick(position, v, info);
                }
            });
            container.addView(imageView);
            // The ImageView is added to the pager before the listener starts loading into it.
            listener.displayImage(info.getImagePath(), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the ImageView itself, matching isViewFromObject's identity check.
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView, ArticleInfoBean info);
    }
}
