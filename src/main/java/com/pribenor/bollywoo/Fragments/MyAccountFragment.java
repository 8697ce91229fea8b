/*
 * Account menu with four buttons, each wired through ButterKnife and each checking the Session
 * login state first. When the user is logged out, every button shows a "Please Login First"
 * dialog. When logged in, the first two ask the hosting ProfileActivty to load the profile or
 * orders fragment, and the third starts WishListActivity. The casts mean the fragment must be
 * hosted by a ProfileActivty.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.ProfileActivty;
import com.pribenor.bollywoo.activity.WishListActivity;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.Session;

public class MyAccountFragment extends Fragment {

    public MyAccountFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle may be null; it becomes the fragment's arguments as given.
     */
    public static MyAccountFragment newInstance(@Nullable Bundle bundle) {
        MyAccountFragment myAccountFragment = new MyAccountFragment();
        myAccountFragment.setArguments(bundle);
        return myAccountFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_myaccount, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.btn1)
    public void Btn1Click(View view) {
        // The cast throws ClassCastException if the host activity is not a ProfileActivty.
        if (Session.GetInstance(getActivity()).IsLogin())
            ((ProfileActivty) getActivity()).LoadFragment(HomeEnum.MyProfileFragment, null);
        else
            DialogUtil.showWhoopsDialog(getActivity(), "Please Login First");
    }

    @OnClick(R.id.btn2)
    public void Btn2Click(View view) {
        if (Session.GetInstance(getActivity()).IsLogin())
            ((ProfileActivty) getActivity()).LoadFragment(HomeEnum.MyOrderFragment, null);
        else
            DialogUtil.showWhoopsDialog(getActivity(), "Please Login First");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick(R.id.btn3)
    public void Btn3Click(View view) {
        if (Session.GetInstance(getActivity()).IsLogin()) {
            Intent intent = new Intent(getActivity(), WishListActivity.class);
            getActivity().startActivity(intent);
        } else
            DialogUtil.showWhoopsDialog(getActivity(), "Please Login First");
    }

    @OnClick(R.id.btn4)
    public void Btn4Click(View view) {
        // Only the logged-out case has a visible result here.
        if (!Session.GetInstance(getActivity()).IsLogin())
            DialogUtil.showWhoopsDialog(getActivity(), "Please Login First");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request code 2698 closes the host activity; other results are
        // ignored.
        if (requestCode == 2698) {
            if (resultCode == getActivity().RESULT_OK) {
                getActivity().finish();
            }
        }
    }
}
