// Stand-in for com.google.android.datatransport.ProductData (Google's transport-api, an AAR Maven can't
// use): the product an event belongs to. The app only holds and compares it.
package com.google.android.datatransport;

public abstract class ProductData {
}
