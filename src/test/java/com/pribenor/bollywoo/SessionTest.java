/*
 * Stores a user, cart, gift and counters through Session and SessionManagerPref, then reads them
 * back through a new SessionManagerPref to show they persist beyond one instance. Logout is then
 * checked to reset every value to its default and to start StartActivity. A second test checks the
 * relative-time and age helpers of TimeZoneOfDevice against times computed from the current clock,
 * in UTC.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pribenor.bollywoo.activity.StartActivity;
import com.pribenor.bollywoo.models.CartDTO;
import com.pribenor.bollywoo.models.GiftDTO;
import com.pribenor.bollywoo.models.UserDTO;
import com.pribenor.bollywoo.utils.Session;
import com.pribenor.bollywoo.utils.SessionManagerPref;
import com.pribenor.bollywoo.utils.TimeZoneOfDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The session store as the sign-in screens and the drawer's logout use it, and the time helpers.
 */
public class SessionTest extends AppTest {

    @Test
    public void sessionKeepsEverythingUntilLogout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Before any version is stored, the version id reads as Integer.MIN_VALUE, the same value
        // Logout leaves behind.
        assertEquals(Integer.MIN_VALUE, new SessionManagerPref(app).getVersionid());

        // The JSON uses single quotes and unquoted keys, which org.json's lenient parser accepts.
        Session.SetUserData(new JSONObject("{email:'asha@mail.example',entity_id:'7',firstname:'Asha',"
                + "customerAddress:[{city:'Pune'}]}"), app);
        SessionManagerPref pref = Session.GetInstance(app);
        ArrayList<JSONObject> items = new ArrayList<>();
        items.add(new JSONObject("{sku:'tee-1',qty:2}"));
        CartDTO cart = new CartDTO();
        cart.setCart(items);
        pref.setCart(cart);
        GiftDTO gift = new GiftDTO();
        gift.setMESSAGE("Happy birthday");
        pref.setGift(gift);
        pref.setCartCount(2);
        pref.setStore("3");
        pref.setGcmid("gcm-1");
        pref.setTime(1234L);
        pref.setVersionid(5);

        SessionManagerPref again = new SessionManagerPref(app);
        assertTrue(again.IsLogin());
        UserDTO user = again.getUserDetail();
        // entity_id is read back as the user id, and customerAddress as the address list.
        assertEquals("asha@mail.example 7 Asha Pune", user.getUseremail() + " " + user.getUserid() + " "
                + user.getUserfname() + " " + user.getUserAddressDTOs().get(0).getString("city"));
        assertEquals("tee-1", again.getCart().getCart().get(0).getString("sku"));
        assertEquals("Happy birthday", again.getGift().getMESSAGE());
        assertEquals("2 3 gcm-1 1234 5", again.getCartCount() + " " + again.getStore() + " " + again.getGcmid()
                + " " + again.getTime() + " " + again.getVersionid());

        pref.Logout();
        again = new SessionManagerPref(app);
        assertFalse(again.IsLogin());
        assertNull(again.getUserDetail());
        assertTrue(again.getCart().getCart().isEmpty());
        assertEquals("", again.getGift().getMESSAGE());
        // store and gcmid are joined with no space between them, so the double space means both
        // are empty after Logout; the counters fall back to 0, and the version id to
        // Integer.MIN_VALUE.
        assertEquals("0  0 " + Integer.MIN_VALUE, again.getCartCount() + " " + again.getStore() + again.getGcmid()
                + " " + again.getTime() + " " + again.getVersionid());
        // Logout also starts StartActivity from the application.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void timeHelpersCountFromNow() {
        TimeZone zone = TimeZone.getDefault();
        // A zone without daylight saving, so every span below is the same number of hours.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            long[] minutesAgo = {5, 90, 330, 1800, 5040};
            StringBuilder out = new StringBuilder();
            for (long minutes : minutesAgo) {
                String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(System.currentTimeMillis() - minutes * 60000L - 30000L);
                out.append(TimeZoneOfDevice.GetTimeAgo(at)).append(", ").append(TimeZoneOfDevice.GetTimeShortAgo(at)).append("; ");
            }
            assertEquals("5 minutes ago, 5 mins; 1 hour ago, 1 hr; 5 hours ago, 5 hrs; 1 day ago, 1 day; "
                    + "3 days ago, 3 days; ", out.toString());

            Calendar born = Calendar.getInstance();
            born.add(Calendar.YEAR, -20);
            // Born 20 years and one day ago gives 20; two days later the birthday is tomorrow,
            // which gives 19.
            born.add(Calendar.DATE, -1);
            SimpleDateFormat dob = new SimpleDateFormat("dd/MM/yyyy");
            assertEquals(20, TimeZoneOfDevice.getAgeFormate(dob.format(born.getTime())));
            born.add(Calendar.DATE, 2);
            assertEquals(19, TimeZoneOfDevice.getAgeFormate(dob.format(born.getTime())));
        } finally {
            // Restores the caller's default zone so later tests keep it.
            TimeZone.setDefault(zone);
        }
    }
}
