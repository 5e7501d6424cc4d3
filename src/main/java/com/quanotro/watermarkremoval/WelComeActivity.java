/*
 * Shows a four-page intro pager of stretched images. Tapping the current page moves to the next
 * one, and tapping the last page finishes the activity. initLayout builds the views list and an
 * adapter that reads from that same list. onCreate attaches the page listener and sets up page 0's
 * click by hand. After that, onPageSelected sets up each page's click when that page is selected.
 */
package com.quanotro.watermarkremoval;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class WelComeActivity extends BaseActivity {
    private ViewPager mViewPager;
    ImageView btnenter;
    ArrayList<View> views;
    /**
     * Set by onPageSelected to the newly selected position.
     */
    private int currIndex = 0;

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initLayout so that findViewById can find the pager.
        setContentView(R.layout.whatsnew_viewpager);
        setTitleGone();
        initLayout();
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Selecting the initial page does not fire onPageSelected, so page 0's click handler is
        // set here. It repeats case 0 of the listener.
        View view = views.get(0);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    public void findSuccess(String result, int tag) {

    }

    public void initLayout() {
        mViewPager = findViewById(R.id.whatsnew_viewpager);
        // The list order is the page order, and getCount returns its size of 4.
        views = new ArrayList<>();
        views.add(getImage(R.mipmap.n1));
        views.add(getImage(R.mipmap.n2));
        views.add(getImage(R.mipmap.n3));
        views.add(getImage(R.mipmap.n4));
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, the same object that instantiateItem
                // returns.
                return view == object;
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(views.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(views.get(position));
                return views.get(position);
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
    }

    ImageView getImage(int imgResId) {
        ImageView iv = new ImageView(this);
        iv.setImageResource(imgResId);
        // FIT_XY stretches the image to fill the view and does not keep its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Each selected page gets a click handler that jumps to position + 1. For example,
            // after page 2 is selected a tap goes to page 3, and a tap on page 3 calls finish().
            // Reselecting a page replaces its earlier handler with an identical one.
            switch (position) {
                case 0:
                    View view = views.get(0);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewPager.setCurrentItem(1);
                        }
                    });
                    break;
                case 1:
                    view = views.get(1);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewPager.setCurrentItem(2);
                        }
                    });
                    break;
                case 2:
                    view = views.get(2);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewPager.setCurrentItem(3);
                        }
                    });
                    break;
                case 3:
                    view = views.get(3);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    break;
            }
            currIndex = position;
        }
    }
}
