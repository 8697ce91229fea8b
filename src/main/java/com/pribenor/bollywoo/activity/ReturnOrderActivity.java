/*
 * Runs a three-step return-order flow in a pager with swiping turned off, so the page changes only
 * through the three step buttons and the validation methods. Each validation method sets step
 * flags and then moves the pager. The page-change listener then refreshes the newly shown
 * OrderFragment2 or OrderFragment4 and calls SetUI, which redraws the three step indicators from
 * the flags and the current position. The adapter records each live fragment by position so the
 * listener can reach it, and every fragment receives the activity's intent extras as its
 * arguments.
 */
package com.pribenor.bollywoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.Fragments.OrderFragment1;
import com.pribenor.bollywoo.Fragments.OrderFragment2;
import com.pribenor.bollywoo.Fragments.OrderFragment4;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.CustomViewPager;
import com.pribenor.bollywoo.utils.DialogUtil;

public class ReturnOrderActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned by ButterKnife.bind in onCreate. The binding searches the window's decor view, so
     * it has to run after setContentView.
     */
    @BindView(R.id.viewpager)
    CustomViewPager customViewPager;

    /**
     * btn1 to btn3 are the step buttons handled in onClick; im1 to im3 below are the matching
     * indicators that SetUI redraws.
     */
    @BindView(R.id.btn1)
    LinearLayout btn1;
    @BindView(R.id.btn2)
    LinearLayout btn2;
    @BindView(R.id.btn3)
    LinearLayout btn3;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.im1)
    ImageView im1;
    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.im3)
    ImageView im3;


    private MyPagerAdapter myPagerAdapter;
    public static final int GALLERYOPEN = 4032;
    public static final int CAMERAOPEN = 4034;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
        System.gc();
        Runtime.getRuntime().gc();
        Toolbar();
        setSupportActionBar(mToolbar);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        customViewPager.setAdapter(myPagerAdapter);
        customViewPager.setPagingEnabled(false);
        // With only three pages, a limit of 5 keeps every page instantiated, so no page is
        // destroyed when moving between steps and the adapter's map keeps all three fragments.
        customViewPager.setOffscreenPageLimit(5);
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Null until the page has been instantiated. Both instanceof checks then fail, so
                // neither refresh is called.
                Fragment currentFragment = myPagerAdapter.getRegisteredFragment(position);
                if (currentFragment instanceof OrderFragment4) {
                    ((OrderFragment4) currentFragment).Reload();
                }
                if (currentFragment instanceof OrderFragment2) {
                    ((OrderFragment2) currentFragment).Refresh();
                }
                // Runs after the refresh. For example, with first=true, second=false and position
                // 1, im1 shows the check on iconbtn21 and im2 gets iconbtn21 without a check icon.
                SetUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item. The home arrow finishes the activity, and any other item is
        // consumed without action.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
            default:
                break;

        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Steps unlock in order. btn2 works only after FirstTabValidation has set first, and btn3
        // only after both first and second are set. btn1 always returns to step 1, and taps on
        // locked steps do nothing.
        if (view == btn1) {
            customViewPager.setCurrentItem(0);
        } else if (view == btn2 && first) {
            customViewPager.setCurrentItem(1);
        } else if (view == btn3 && first && second) {
            customViewPager.setCurrentItem(2);
        }
    }

    /**
     * Sets an empty title and the back-arrow icon. Once setSupportActionBar runs, a tap on the
     * arrow arrives in onOptionsItemSelected as android.R.id.home.
     */
    private void Toolbar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);

    }

    /**
     * Step completion flags. The validation methods set them; onClick reads them to unlock buttons
     * and SetUI reads them to draw checks.
     */
    private boolean first = false;
    private boolean second = false;
    private boolean third = false;
    private boolean forth = false;

    /**
     * First pass: indicators are checked (ic_ok_gray on iconbtn21) only when the flags form a
     * prefix, which is first alone, then first and second, then first, second and third with forth
     * either way. Unchecked indicators get no image on iconbtn22, and any other mix, such as
     * second without first, clears all three. Second pass: the indicator at the current position
     * is then forced to iconbtn21. Position 3, passed by ThirdTabValidation, matches no indicator,
     * so only the first pass applies.
     */
    private void SetUI(int position) {
        if (first && second && third && forth) {
            im1.setImageResource(R.drawable.ic_ok_gray);
            im2.setImageResource(R.drawable.ic_ok_gray);
            im3.setImageResource(R.drawable.ic_ok_gray);
            im1.setBackgroundResource(R.drawable.iconbtn21);
            im2.setBackgroundResource(R.drawable.iconbtn21);
            im3.setBackgroundResource(R.drawable.iconbtn21);
        } else if (first && second && third && !forth) {
            im1.setImageResource(R.drawable.ic_ok_gray);
            im2.setImageResource(R.drawable.ic_ok_gray);
            im3.setImageResource(R.drawable.ic_ok_gray);
            im1.setBackgroundResource(R.drawable.iconbtn21);
            im2.setBackgroundResource(R.drawable.iconbtn21);
            im3.setBackgroundResource(R.drawable.iconbtn21);
        } else if (first && second && !third && !forth) {
            im1.setImageResource(R.drawable.ic_ok_gray);
            im2.setImageResource(R.drawable.ic_ok_gray);
            im3.setImageBitmap(null);
            im1.setBackgroundResource(R.drawable.iconbtn21);
            im2.setBackgroundResource(R.drawable.iconbtn21);
            im3.setBackgroundResource(R.drawable.iconbtn22);
        } else if (first && !second && !third && !forth) {
            im1.setImageResource(R.drawable.ic_ok_gray);
            im2.setImageBitmap(null);
            im3.setImageBitmap(null);
            im1.setBackgroundResource(R.drawable.iconbtn21);
            im2.setBackgroundResource(R.drawable.iconbtn22);
            im3.setBackgroundResource(R.drawable.iconbtn22);
        } else {
            im1.setImageBitmap(null);
            im2.setImageBitmap(null);
            im3.setImageBitmap(null);
            im1.setBackgroundResource(R.drawable.iconbtn22);
            im2.setBackgroundResource(R.drawable.iconbtn22);
            im3.setBackgroundResource(R.drawable.iconbtn22);
        }

        if (position == 0) {
            im1.setBackgroundResource(R.drawable.iconbtn21);
        } else if (position == 1) {
            im2.setBackgroundResource(R.drawable.iconbtn21);
        } else if (position == 2) {
            im3.setBackgroundResource(R.drawable.iconbtn21);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Calling super lets the support FragmentActivity deliver results for requests that the
        // pager's fragments started.
        super.onActivityResult(requestCode, resultCode, intent);


    }

    /**
     * Keeps its own map from position to live fragment, so onPageSelected can reach the instances
     * this adapter creates or the fragment manager restores after a recreation.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Maps pager position to fragment. getItem and instantiateItem fill it, destroyItem
         * empties it, and getRegisteredFragment reads it.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Three steps at positions 0 to 2; getItem has no case past 2.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // the position yet. Positions 0, 1 and 2 map to OrderFragment1, OrderFragment2 and
            // OrderFragment4, and each new fragment gets the intent extras as its arguments.
            Fragment frag = null;
            if (position == 0) {
                frag = new OrderFragment1();
                frag.setArguments(getIntent().getExtras());
                registeredFragments.put(position, frag);
            } else if (position == 1) {
                frag = new OrderFragment2();
                frag.setArguments(getIntent().getExtras());
                registeredFragments.put(position, frag);
            } else if (position == 2) {
                frag = new OrderFragment4();
                frag.setArguments(getIntent().getExtras());
                registeredFragments.put(position, frag);
            }

            return frag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Also covers fragments the manager restored after a recreation, for which getItem is
            // never called, so the map always points at the attached instance.
            Fragment frag = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, frag);
            return frag;
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells the pager that no page keeps its position, so every page is rebuilt whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the entry before super runs keeps getRegisteredFragment from returning a
            // fragment that is being detached.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }
    }

    /**
     * Marks step 1 done before moving. The move fires onPageSelected, which refreshes
     * OrderFragment2, and SetUI(1) then already sees first set.
     */
    public void FirstTabValidation() {
        first = true;
        this.customViewPager.setCurrentItem(1);
    }

    public void SecondTabValidation() {
        second = true;
        this.customViewPager.setCurrentItem(2);

    }

    /**
     * Marks every step done, including forth, and moves to the last page. SetUI(3) then checks all
     * three indicators, and none is highlighted by position.
     */
    public void ThirdTabValidation() {
        third = true;
        forth = true;
        first = true;
        second = true;
        this.customViewPager.setCurrentItem(3);
        SetUI(3);
    }

    /**
     * Clears all steps and returns to step 1. SetUI is called directly because the pager invokes
     * onPageSelected only when the selected page changes, so staying on page 0 would leave the
     * indicators stale.
     */
    public void FourthTabValidation() {
        third = false;
        forth = false;
        first = false;
        second = false;
        this.customViewPager.setCurrentItem(0);
        SetUI(0);
    }

    /**
     * Shows info in an OK dialog through DialogUtil, with this activity as context.
     */
    public void ShowThanks(String info){
        DialogUtil.showOkDialog(this, info);
    }
}
