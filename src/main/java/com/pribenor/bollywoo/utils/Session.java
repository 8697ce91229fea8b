/*
 * Turns a customer JSON object from the server into a UserDTO and stores it through a
 * SessionManagerPref, which also marks the user as logged in. That SessionManagerPref lives in a
 * static field created on first use by either the constructor or GetInstance. Every caller after
 * that shares the same preferences object and the Context it was first built with.
 */
package com.pribenor.bollywoo.utils;

import android.content.Context;

import com.pribenor.bollywoo.models.UserDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Session {

	private static SessionManagerPref manager;

	public Session(Context context) {
		if (manager == null) {
			manager = new SessionManagerPref(context);
		}

	}

	/**
	 * The context is used only when no manager exists yet; otherwise it is ignored.
	 */
	public static SessionManagerPref GetInstance(Context context) {
		if (manager == null) {
			manager = new SessionManagerPref(context);
		}
		System.out.println("session call");
		return manager;

	}


	/**
	 * Each key is read in its own try, so a missing or non-string key leaves only that field unset
	 * and the rest still copy; the method returns true in every case, even if no key was present.
	 */
	public static boolean SetUserData(JSONObject jsonObject, Context context) {
		UserDTO userDTO = new UserDTO();
		try {
			userDTO.setUseremail(jsonObject.getString("email"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUserid(jsonObject.getString("entity_id"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUserfname(jsonObject.getString("firstname"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUserlname(jsonObject.getString("lastname"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The image is always stored empty, whatever the JSON holds.
		userDTO.setUserimage("");
		try {
			userDTO.setUsermobile(jsonObject.getString("mobile"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUserpass(jsonObject.getString("password_hash"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setReg_date(jsonObject.getString("created_at"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUser_status(jsonObject.getString("is_active"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUsermname(jsonObject.getString("middlename"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUsersex(jsonObject.getString("gender"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setUserdob(jsonObject.getString("dob"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setNewsletter_status(jsonObject.getString("newsletter_status"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setBillingId(jsonObject.getString("default_billing"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			userDTO.setShippingId(jsonObject.getString("default_shipping"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Address entries are kept as raw JSONObjects; if customerAddress is absent or any
			// element is not an object, no address list is set at all.
			JSONArray address=jsonObject.getJSONArray("customerAddress");
			ArrayList<JSONObject> addressObjects=new ArrayList<JSONObject>();
			for (int i=0;i<address.length();i++){
				addressObjects.add(address.getJSONObject(i));
			}
			userDTO.setUserAddressDTOs(addressObjects);
		} catch (Exception e) {
			e.printStackTrace();
		}


		// setUserDetail also sets the login and valid flags, so this is what makes IsLogin return
		// true.
		GetInstance(context).setUserDetail(userDTO);

		return true;
	}

}
