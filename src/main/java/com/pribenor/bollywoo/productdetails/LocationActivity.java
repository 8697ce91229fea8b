package com.pribenor.bollywoo.productdetails;

/**
 * The product screen for its product type; it shows what SimpleDetailActivity shows.
 */
public class LocationActivity extends SimpleDetailActivity {
}
