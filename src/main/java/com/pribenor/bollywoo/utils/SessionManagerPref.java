/*
 * Wraps one private SharedPreferences file holding login state, the user, gift and cart objects
 * and a few scalar settings. Objects are stored as Gson JSON strings under fixed keys and parsed
 * back the same way, while scalars use typed puts. A single Editor created in the constructor is
 * reused by every setter. Each setter commits at once, so a write is on disk and visible to the
 * next getter before it returns.
 */
package com.pribenor.bollywoo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pribenor.bollywoo.activity.StartActivity;
import com.pribenor.bollywoo.models.CartDTO;
import com.pribenor.bollywoo.models.GiftDTO;
import com.pribenor.bollywoo.models.UserDTO;

public class SessionManagerPref {

	public static final String PREF_NAME = "boolywoo_new_v5";
	Context _context;
	int PRIVATE_MODE = Context.MODE_PRIVATE;
	SharedPreferences pref;
	SharedPreferences.Editor editor;

	private static final String IS_LOGIN = "islogin";
	private static final String TIME = "time";
	private static final String IS_VALID = "isvalid";
	private static final String USER_DETAIL = "userdetails";
	private static final String GIFT = "gift";
	private static final String CART = "cart";
	private static final String CARTCOUNT = "cartcount";
	private static final String VERSIONID = "versionid";
	private static final String STORE = "store";
	private static final String GCMID = "gcmid";

	public SessionManagerPref(Context context) {
		this._context = context;
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();

	}

	public boolean IsLogin() {
		return pref.getBoolean(IS_LOGIN, false);
	}

	/**
	 * Clears every key in the file, not just the login flag, so cart, gift, store, version and
	 * time values are lost too, then opens StartActivity.
	 */
	public void Logout() {
		editor.clear();
		editor.commit();

		System.out.println("session call user logout");
		Intent i = new Intent(_context, StartActivity.class);

		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_context.startActivity(i);

	}

	public void setUserDetail(UserDTO userDTO) {
		editor.putBoolean(IS_LOGIN, true);
		editor.putBoolean(IS_VALID, true);
		System.out.println("session call user details");
		Gson gson = new Gson();
		String vUserDTO = gson.toJson(userDTO);
		editor.putString(USER_DETAIL, vUserDTO);
		editor.commit();
	}

	/**
	 * Returns null when no user has been stored, since Gson maps an empty string to null.
	 */
	public UserDTO getUserDetail() {
		Gson gson = new Gson();
		String vjson = pref.getString(USER_DETAIL, "");
		return gson.fromJson(vjson, UserDTO.class);
	}
	public void setGift(GiftDTO giftDTO) {
		Gson gson = new Gson();
		String vGiftDTO = gson.toJson(giftDTO);
		editor.putString(GIFT, vGiftDTO);
		editor.commit();
	}

	/**
	 * Unlike getUserDetail, a missing gift yields a fresh GiftDTO rather than null; getCart does
	 * the same for carts.
	 */
	public GiftDTO getGift() {
		Gson gson = new Gson();
		String vjson = pref.getString(GIFT, "");
		GiftDTO dto = gson.fromJson(vjson, GiftDTO.class);
		return dto==null?new GiftDTO():dto;
	}
	public void setCart(CartDTO cartDTO) {
		Gson gson = new Gson();
		String vCartDTO = gson.toJson(cartDTO);
		editor.putString(CART, vCartDTO);
		editor.commit();
	}

	public CartDTO getCart() {
		Gson gson = new Gson();
		String vjson = pref.getString(CART, "");
		CartDTO cartDTO = gson.fromJson(vjson, CartDTO.class);
		if(cartDTO==null){
			cartDTO = new CartDTO();
		}
		return cartDTO;
	}

	public void setCartCount(int count) {
		editor.putInt(CARTCOUNT, count);
		editor.commit();
	}

	public int getCartCount() {
		return pref.getInt(CARTCOUNT, 0);

	}

	public void setGcmid(String id) {
		editor.putString(GCMID, id);
		editor.commit();
	}

	public String  getGcmid() {
		return pref.getString(GCMID, "");

	}
	public void setVersionid(int id) {
		editor.putInt(VERSIONID, id);
		editor.commit();
	}

	public int getVersionid() {
		// Integer.MIN_VALUE means no version has been saved yet.
		return pref.getInt(VERSIONID, Integer.MIN_VALUE);

	}

	public void setStore(String id) {
		editor.putString(STORE, id);
		editor.commit();
	}

	public String getStore() {
		return pref.getString(STORE, "");

	}
	
	/**
	 * time must not be null, since it is unboxed for putLong.
	 */
	public void setTime(Long time) {
		editor.putLong(TIME, time);
		editor.commit();
	}

	public Long getTime() {
		return pref.getLong(TIME, 0);

	}
}
