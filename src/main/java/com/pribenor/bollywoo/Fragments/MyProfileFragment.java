/*
 * Shows the session user's stored details and two buttons. onCreateView reads the UserDTO from
 * Session once, writes first and last name joined by a space, the email and the mobile into the
 * layout, and wires btn1 to swap in ChangePasswordFragment through the host activity and btn2 to
 * start the address list activity. The values are read when the view is created, so a change
 * elsewhere shows only when the view is built again.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.AddressListAdctivity;
import com.pribenor.bollywoo.activity.ProfileActivty;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.models.UserDTO;
import com.pribenor.bollywoo.utils.Session;

/**
 * The logged-in user's name, email and mobile, with the ways to change the password and to see
 * the addresses. Hosted by ProfileActivty, which MyAccountFragment opens it in.
 */
public class MyProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_profile, container, false);
        TypefaceHelper.typeface(v);
        UserDTO user = Session.GetInstance(getActivity()).getUserDetail();
        ((TextView) v.findViewById(R.id._name)).setText(user.getUserfname() + " " + user.getUserlname());
        ((TextView) v.findViewById(R.id._email)).setText(user.getUseremail());
        ((TextView) v.findViewById(R.id._mobile)).setText(user.getUsermobile());
        // Requires ProfileActivty as the host; the change-password screen is loaded with null
        // arguments.
        v.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ProfileActivty) getActivity()).LoadFragment(HomeEnum.ChangePasswordFragment, null);
            }
        });
        v.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A separate activity rather than a fragment swap, so back returns to this
                // profile.
                startActivity(new Intent(getActivity(), AddressListAdctivity.class));
            }
        });
        return v;
    }
}
