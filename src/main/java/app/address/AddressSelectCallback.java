package app.address;

import android.view.View;

/**
 * Click on the address list's header ("add address"), with the clicked view and a message.
 */
public interface AddressSelectCallback {
    void onItemClick(View view, String message);
}
