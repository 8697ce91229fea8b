/*
 * Runs CityStateListAdctivity in its country and state modes against the ApiServer and checks the
 * JSON it hands back in its result intent. open either waits for the list's adapter to be set, or,
 * when no rows are expected, waits for the activity to finish. result asserts RESULT_OK and parses
 * the extra that the mode fills, country_data or state_data.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.SearchView;

import com.pribenor.bollywoo.activity.CityStateListAdctivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CityStateListTest extends AppTest {

    /**
     * waitForRows picks the end condition: the adapter being set for a list, or finishing for a
     * country with nothing to choose.
     */
    private CityStateListAdctivity open(Intent intent, final boolean waitForRows) throws Exception {
        final CityStateListAdctivity activity = Robolectric.buildActivity(CityStateListAdctivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.listview);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return waitForRows ? list.getAdapter() != null : activity.isFinishing();
            }
        });
        return activity;
    }

    private static JSONObject result(Activity activity, String key) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The extra carries a JSON object as a string, and this parses it.
        return new JSONObject(shadow.getResultIntent().getStringExtra(key));
    }

    @Test
    public void countriesSkipSelectFilterAndReturnTheTappedOne() throws Exception {
        CityStateListAdctivity activity = open(new Intent().putExtra("from", "country"), true);
        RecyclerView list = activity.findViewById(R.id.listview);
        assertEquals(5, list.getAdapter().getItemCount());
        ((SearchView) activity.findViewById(R.id.search)).setQuery("united k", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // A tap on the row finishes the activity with that country's JSON.
        tapRow(list, 0);
        assertTrue(activity.isFinishing());
        assertEquals("United Kingdom", result(activity, "country_data").getString("country_name"));
    }

    @Test
    public void statesOfACountryReturnTheTappedState() throws Exception {
        // The test expects AE to give two states, with Dubai in row 1.
        CityStateListAdctivity activity = open(new Intent().putExtra("from", "state").putExtra("country_id", "AE"), true);
        RecyclerView list = activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 1);
        assertEquals("Dubai", result(activity, "state_data").getString("state_name"));
    }

    @Test
    public void countryWithoutStatesReturnsEmpty() throws Exception {
        // GB has no states, so the activity finishes without rows and sets state_data to an empty
        // string.
        CityStateListAdctivity activity = open(new Intent().putExtra("from", "state").putExtra("country_id", "GB"), false);
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("state_data"));
    }
}
