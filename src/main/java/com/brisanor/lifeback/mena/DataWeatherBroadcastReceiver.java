package com.brisanor.lifeback.mena;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.brisanor.falsecenter.packdownce.rout.LoSmsActivity;

/**
 * Opens the SMS page for an incoming SMS.
 */
public class DataWeatherBroadcastReceiver extends BroadcastReceiver {
    public static final String EXTRA_SENDER = "sender";
    public static final String EXTRA_BODY = "body";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            body.append(message.getMessageBody());
        }
        Intent smsIntent = new Intent(context, LoSmsActivity.class);
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smsIntent.putExtra(EXTRA_SENDER, messages[0].getOriginatingAddress());
        smsIntent.putExtra(EXTRA_BODY, body.toString());
        context.startActivity(smsIntent);
    }
}
