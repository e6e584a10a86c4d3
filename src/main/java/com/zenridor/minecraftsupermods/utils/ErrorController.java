/*
 * Shows short custom toasts inflated from the custom_toast layout, with a red background for
 * failures and the layout's own background for success. Each call posts its work to the main
 * looper, so it can be called from any thread, such as the network callbacks in the view models.
 * One static Toast per kind is kept, so a new message cancels the previous toast of the same kind
 * instead of queueing behind it.
 */
package com.zenridor.minecraftsupermods.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenridor.minecraftsupermods.App;
import com.zenridor.minecraftsupermods.R;

public class ErrorController {

    private static Toast toastFalseMessage;
    private static Toast toastTrueMessage;

    public static void showFalseToast(String message){
        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater inflater = LayoutInflater.from(App.getContext());

            View viewLayout = inflater.inflate(R.layout.custom_toast, null);

            viewLayout.setBackgroundResource(R.drawable.round_red);

            TextView text = viewLayout.findViewById(R.id.text);
            text.setText(message);

            // Cancelling the earlier failure toast first stops rapid errors from stacking up; the
            // success toast is tracked separately and is not cancelled here.
            if (toastFalseMessage != null) {
                toastFalseMessage.cancel();
                toastFalseMessage=null;
            }

            toastFalseMessage = new Toast(App.getContext());
            toastFalseMessage.setDuration(Toast.LENGTH_SHORT);
            toastFalseMessage.setView(viewLayout);
            toastFalseMessage.show();
        });
    }
    public static void showTrueToast(String message){
        new Handler(Looper.getMainLooper()).post(() -> {
            LayoutInflater inflater = LayoutInflater.from(App.getContext());

            View viewLayout = inflater.inflate(R.layout.custom_toast, null);


            TextView text = viewLayout.findViewById(R.id.text);
            text.setText(message);

            if (toastTrueMessage != null) {
                toastTrueMessage.cancel();
                toastTrueMessage=null;
            }

            toastTrueMessage = new Toast(App.getContext());
            toastTrueMessage.setDuration(Toast.LENGTH_SHORT);
            toastTrueMessage.setView(viewLayout);
            toastTrueMessage.show();
        });
    }
}
