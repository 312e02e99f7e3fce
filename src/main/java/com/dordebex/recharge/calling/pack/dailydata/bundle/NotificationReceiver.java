/*
 * On each alarm broadcast, builds and posts one notification that opens SplashScreen when tapped.
 * A bare Notification object is filled with icon, time, sound and audio attributes, and its fields
 * are then copied into a platform Notification.Builder, with setters added or skipped by
 * Build.VERSION.SDK_INT; on Android 8 and later a high-importance channel is registered first.
 * Action, person and extra lists feed the version-specific branches, and the extras bundles are
 * attached differently per API level before the notification is posted under ID 0.
 */
package com.dordebex.recharge.calling.pack.dailydata.bundle;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatBuilder;
import androidx.core.app.NotificationCompatJellybean;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {


        Intent myIntent = new Intent(context, SplashScreen.class);
        // NEW_TASK is needed because the activity is started from a receiver's context, which has
        // no task of its own.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts,
        // updating its extras in place.
        PendingIntent pending = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        ArrayList<NotificationCompat.Action> notiAction = new ArrayList<NotificationCompat.Action>();
        List<Person> person=new ArrayList<>();
        List<String> extraPeople=new ArrayList<>();
        ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
        ArrayList<Bundle> actionExtrasList = new ArrayList<>();

        // This Notification serves only as a holder whose fields are copied into the builder
        // below, so fields never set here (contentView, tickerText, vibrate, LED values,
        // deleteIntent) reach the builder as null or zero.
        Notification notification= new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;




        notification.icon = R.drawable.ic_logo;
        // flags starts at zero, so clearing FLAG_AUTO_CANCEL leaves it zero; every flag test in
        // the builder chain below yields false, so the notification is not ongoing, stays in the
        // shade after a tap, and has no full-screen priority.
        notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        notification.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        // AudioAttributes exist only from API 21; older versions rely on audioStreamType, which is
        // passed to setSound further down.
        if (Build.VERSION.SDK_INT >= 21)
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same ID is used by the channel, by the builder constructor and by the emptiness
        // check near the end.
        String NOTIFICATION_CHANNEL_ID = "10001";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // HIGH importance allows heads-up display; re-creating a channel whose ID already
            // exists does not change its importance or alert settings on a device that created it
            // earlier.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

// Configure the notification channel.

            notificationChannel.enableLights(true);


            notificationChannel.setLightColor(Color.RED);

            notificationChannel.enableVibration(true);


            // Values alternate between off and on durations in milliseconds, starting with a 100
            // ms wait before the first buzz.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationManager.createNotificationChannel(notificationChannel);

        }
        // mExtras gathers extras that only the pre-24 build paths attach to the notification.
        Bundle mExtras = new Bundle();
        Notification.Builder builder;
        // From API 26 a notification must name a channel or it is not shown, hence the
        // channel-aware constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Copies the holder's fields; the title and text are fixed strings, and the only live
        // target is the SplashScreen PendingIntent.
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView)
                .setTicker(notification.tickerText,  null)
                .setVibrate( notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing(( notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce(( notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((  notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults)
                .setContentTitle( "Free Internet data app")
                .setContentText("You have won GB for month, Check now !!")
                .setContentInfo(null)
                .setContentIntent(pending)
                .setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null,(notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon((Bitmap)null)
                .setNumber(0)
                .setProgress(0, 0, false);
        // Below 21 sound goes by stream type; from 21 it is set with audioAttributes in the block
        // further down.
        if (Build.VERSION.SDK_INT < 21) {
            builder.setSound(notification.sound, notification.audioStreamType);
        }
        builder.setSubText(null)
                .setUsesChronometer(false)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // On API 20 and later each queued action becomes a platform Notification.Action whose
        // extras mark no generated replies, no semantic action and no UI; below 20 the compat
        // helper writes the action into the builder and its extras go to actionExtrasList for the
        // final merge.
        Iterator<NotificationCompat.Action> actionIterator = notiAction.iterator();

        while(actionIterator.hasNext()) {
            NotificationCompat.Action action = actionIterator.next();
            if (Build.VERSION.SDK_INT >= 20) {
                IconCompat iconCompat = action.getIconCompat();
                Notification.Action.Builder b;
                if (Build.VERSION.SDK_INT >= 23) {
                    // The Icon-based constructor exists from API 23; below that only a resource ID
                    // fits, with 0 when the action has no icon.
                    b = new Notification.Action.Builder(iconCompat != null ? iconCompat.toIcon() : null, null, null);
                } else {
                    b = new Notification.Action.Builder(iconCompat != null ? iconCompat.getResId() : 0, null, null);
                }

                Bundle extras = new Bundle();
                extras.putBoolean("android.support.allowGeneratedReplies", false);
                if (Build.VERSION.SDK_INT >= 24) {
                    b.setAllowGeneratedReplies(false);
                }

                extras.putInt("android.support.action.semanticAction", Notification.Action.SEMANTIC_ACTION_NONE);
                if (Build.VERSION.SDK_INT >= 28) {
                    b.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    b.setContextual(false);
                }

                extras.putBoolean("android.support.action.showsUserInterface", false);
                b.addExtras(extras);
                builder.addAction(b.build());
            } else {
                actionExtrasList.add(NotificationCompatJellybean.writeActionAndGetExtras(builder, action));
            }
        }

        if (Build.VERSION.SDK_INT >= 17) {
            builder.setShowWhen(true);
        }

        // Only on API 19 and 20, people go into the "android.people" extra, since the builder has
        // no addPerson before 21.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            List<String> people = NotificationCompatBuilder.combineLists(NotificationCompatBuilder.getPeople(person), extraPeople);
            if (people != null && !people.isEmpty()) {
                mExtras.putStringArray("android.people", (String[])people.toArray(new String[people.size()]));
            }
        }

        if (Build.VERSION.SDK_INT >= 20) {
            builder.setLocalOnly((false))
                    .setGroup(null)
                    .setGroupSummary(false)
                    .setSortKey(null);
        }
        Bundle extra = null;

        if (Build.VERSION.SDK_INT >= 21) {
            builder.setCategory(null)
                    .setColor(Notification.COLOR_DEFAULT)

                    .setVisibility(Notification.VISIBILITY_PRIVATE)

                    .setPublicVersion(null)

                    .setSound(notification.sound, notification.audioAttributes);
            List<String> people;
            // Before 28, names from Person objects are combined with extraPeople as strings; from
            // 28, Person objects are added as platform Persons further down, so only extraPeople
            // is added here.
            if (Build.VERSION.SDK_INT < 28) {
                people = NotificationCompatBuilder.combineLists(NotificationCompatBuilder.getPeople(person), extraPeople);
            } else {
                people = extraPeople;
            }

            if (people != null && !people.isEmpty()) {
                Iterator<String> peopleIterator = people.iterator();

                while(peopleIterator.hasNext()) {
                    String l = peopleIterator.next();
                    builder.addPerson(l);
                }
            }

            // Invisible actions are stored under "android.car.EXTENSIONS" twice: the copy in extra
            // reaches setExtras on API 24 and later, the copy in mExtras is used by the older
            // build paths.
            if (invisibleActions.size() > 0) {
                extra = new Bundle();
                Bundle visExtras = extra.getBundle("android.car.EXTENSIONS");
                if (visExtras == null) {
                    visExtras = new Bundle();
                }

                Bundle invisibleExtras = new Bundle(visExtras);
                Bundle mInvisibleActionExtras = new Bundle();

                for(int i = 0; i < invisibleActions.size(); ++i) {
                    mInvisibleActionExtras.putBundle(Integer.toString(i), NotificationCompatJellybean.getBundleForAction(invisibleActions.get(i)));
                }

                visExtras.putBundle("invisible_actions", mInvisibleActionExtras);
                invisibleExtras.putBundle("invisible_actions", mInvisibleActionExtras);
                extra.putBundle("android.car.EXTENSIONS", visExtras);
                mExtras.putBundle("android.car.EXTENSIONS", invisibleExtras);
            }
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // extra stays null unless invisible actions were present, so setExtras then receives
            // null.
            builder.setExtras(extra)
                    .setRemoteInputHistory((CharSequence[])null);
        }

        if (Build.VERSION.SDK_INT >= 26) {
            builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
                    .setSettingsText(null)
                    .setShortcutId(null)
                    .setTimeoutAfter(0L)
                    .setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
            // From API 26 sound, lights and vibration come from the channel, so the builder's own
            // values are cleared whenever a channel ID is set, which here is always.
            if (!TextUtils.isEmpty(NOTIFICATION_CHANNEL_ID)) {
                builder.setSound(null)
                        .setDefaults(0)
                        .setLights(0, 0, 0)
                        .setVibrate(null);
            }
        }

        if (Build.VERSION.SDK_INT >= 28) {
            Iterator<Person> personIterator = person.iterator();

            while(personIterator.hasNext()) {
                Person people1 = personIterator.next();
                // Each Person becomes a platform Person whose name, icon, URI and key are null and
                // whose flags are false.
                android.app.Person.Builder builderSingle = new android.app.Person.Builder();
                builderSingle.setName(null)
                        .setIcon(null)
                        .setUri(null)
                        .setKey(null)
                        .setBot(false)
                        .setImportant(false);
                builder.addPerson(builderSingle.build());
            }
        }

        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowSystemGeneratedContextualActions(true)
                    .setBubbleMetadata(null);
        }

        Notification notificationBuilder;
        // The conditions reduce to: below 19, build first and then merge mExtras and the action
        // extras into the built extras; on 19, put the action extras into mExtras and set them
        // before building; on 20 to 23, set mExtras then build; on 24 and up, build directly since
        // extras were set earlier. Example: on API 22, 22 < 24 holds and 22 < 20 fails, so the
        // setExtras(mExtras) path runs.
        if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT < 24) {
            if (Build.VERSION.SDK_INT < 21 && Build.VERSION.SDK_INT < 20) {
                if (Build.VERSION.SDK_INT < 19) {
                    notificationBuilder = builder.build();
                    Bundle extra2 = NotificationCompat.getExtras(notificationBuilder);
                    Bundle mergeBundle = new Bundle(mExtras);
                    Iterator<String> keyIterator = mExtras.keySet().iterator();

                    // Any key already in the built notification's extras is removed from the copy,
                    // so putAll never overwrites a value the builder produced.
                    while(keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        if (extra2.containsKey(key)) {
                            mergeBundle.remove(key);
                        }
                    }

                    extra2.putAll(mergeBundle);
                    SparseArray<Bundle> actionExtrasMap = NotificationCompatJellybean.buildActionExtrasMap(actionExtrasList);
                    if (actionExtrasMap != null) {
                        NotificationCompat.getExtras(notificationBuilder).putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
                    }
                } else {
                    SparseArray<Bundle> actionExtrasMap = NotificationCompatJellybean.buildActionExtrasMap(actionExtrasList);
                    if (actionExtrasMap != null) {
                        mExtras.putSparseParcelableArray("android.support.actionExtras", actionExtrasMap);
                    }

                    builder.setExtras(mExtras);
                    notificationBuilder = builder.build();
                }
            } else {
                builder.setExtras(mExtras);
                notificationBuilder = builder.build();
            }
        } else {
            notificationBuilder = builder.build();
        }

        // A fixed ID of 0 means each daily post replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder);

    }



}
