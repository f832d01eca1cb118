/*
 * Decides whether today's weather notification may be shown, fetches the current weather and the
 * province details, then downloads an icon and posts a custom-layout notification. Control runs
 * through checkShowNotificationWeather, isCanShowNotificationWeather, LoadDataCurrentWeather
 * (called twice), LoadDataProvince, showNotification, GetBitMap and setUpNotification. The two
 * network callbacks store their results in weatherCurrentModel and provinceModel, and
 * showNotification reads both fields, so the calls must run in that order. The allow decision
 * records the push date in private shared preferences before any weather is fetched. One shared
 * instance is handed out by getNotificationUtils.
 */
package com.sellania.myviettelV2.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.model.GetProvinceResult_v2;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.GetWeatherCurrentResult;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationWeatherUtils {
    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Serves as both the PendingIntent request code and the notify ID, so each new weather
     * notification replaces the previous one.
     */
    private int notificationID = 1001;
    private String channelId =  ngun.fwxn(620);
    private String channelName;
    /**
     * Lazily created shared instance that keeps the Context passed on its first creation.
     */
    private static NotificationWeatherUtils  notificationWeatherUtils;
    /**
     * Set by the province callback and read by showNotification for the title.
     */
    private ProvinceModel provinceModel;
    /**
     * Set by each successful weather callback, so the second response overwrites the first.
     */
    private WeatherCurrentModel weatherCurrentModel;
    /**
     * Preference key for a boolean set on every save and never reset in this class.
     */
    private String KEY_FIRST_PUSH =  ngun.fwxn(621);
    /**
     * Preference key for the formatted date of the last allowed push.
     */
    private String KEY_TIME_PUSH =  ngun.fwxn(622);

    /**
     * Keeps the editor so saveStatusNotification can write without reopening the preferences.
     */
    public NotificationWeatherUtils(Context context) {
        this.context = context;
        channelName = context.getString(R.string.channel_name_notification_weather);
        sharedPreferences = context.getSharedPreferences( ngun.fwxn(623), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    public static NotificationWeatherUtils getNotificationUtils(Context context) {
        if (notificationWeatherUtils == null) {
            notificationWeatherUtils = new NotificationWeatherUtils(context);
        }
        return notificationWeatherUtils;
    }

    /**
     * Returns an empty string until saveStatusNotification has run once.
     */
    public String getTimePush() {
        return sharedPreferences.getString(KEY_TIME_PUSH, "");
    }

    /**
     * A server setting turns the daily notification on and gives a cutoff hour. Only hours from 1
     * up to the cutoff minus one qualify: with a cutoff of "9", hours 1 to 8 pass, while hour 0
     * and hours 9 to 23 return false. A true result also records today as pushed.
     */
    public boolean isCanShowNotificationWeather(GetSettingV3Result response) {

        FlagSettingWeather flagSettingWeather = null;
        if (response == null) return false;
        String res_flag_setting = response.getData().getSettingWeather();
        // A parse failure is only printed and leaves the flag null, which the next check turns
        // into false.
        try {
            flagSettingWeather = GsonUtils.getFromJson(res_flag_setting, FlagSettingWeather.class);
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (flagSettingWeather == null || flagSettingWeather.getNotifyDailyEnable() == null || !flagSettingWeather.getNotifyDailyEnable().equals( ngun.fwxn(633)))
            return false;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The cutoff is parsed outside the try, so a non-numeric value makes Integer.parseInt
        // throw out of this method.
        if (hour > 0 && hour < (Integer.parseInt(flagSettingWeather.getTimePushNotify()))) {
            String currentDate = new SimpleDateFormat( ngun.fwxn(634)).format(new Date());
            String keyPush = getTimePush();
            // Compares today's date, formatted here, with the string stored by
            // saveStatusNotification.
            if (currentDate.equals(keyPush)) {

                // saveStatusNotification always sets the flag to true, so a matching stored date
                // means today's push already happened.
                if (isFirstPush()) return false;
                else {
                    // The push is recorded before the weather is fetched, so a later network
                    // failure still counts as today's push.
                    saveStatusNotification();
                    return true;
                }
            } else {
                saveStatusNotification();
                return true;
            }
        }
        return false;
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public boolean isFirstPush() {
        return sharedPreferences.getBoolean(KEY_FIRST_PUSH, false);
    }

    /**
     * commit writes synchronously, so the next check on any thread sees the new date.
     */
    public void saveStatusNotification() {

        DateFormat dateFormat = new SimpleDateFormat( ngun.fwxn(635));
        editor.putBoolean(KEY_FIRST_PUSH, true);
        editor.putString(KEY_TIME_PUSH, dateFormat.format(new Date()));
        editor.commit();
    }


    /**
     * Runs only for a logged-in user with a non-empty token. The chain starts from a fixed city
     * code.
     */
    public void checkShowNotificationWeather(GetSettingV3Result response) {

        if (!UserModel.loadData(context).getToken().isEmpty()) {
            if (getNotificationUtils(context).isCanShowNotificationWeather(response)) {

                getNotificationUtils(context).LoadDataCurrentWeather( ngun.fwxn(632), false);

            }
        }
    }

    /**
     * Works in two passes. The first call, with isRepeat false, resolves a province code and calls
     * itself again. The second call, with isRepeat true, goes on to the province request. Any
     * failure or empty body ends the chain silently.
     */
    public void LoadDataCurrentWeather(String city, boolean isRepeat) {

        Utils.getViettelAPI().getCurWeather(UserModel.loadData(context).getToken(), city)
                .enqueue(new ViettelCallback<GetWeatherCurrentResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetWeatherCurrentResult> call, Response<GetWeatherCurrentResult> response) {
                        if (response.body() != null) {
                            if (response.body().getWeatherCurrentModel() != null) {
                                NotificationWeatherUtils.this.weatherCurrentModel = response.body().getWeatherCurrentModel();
                                String provinceCode = SharedPref.getCodeWeatherDefault(NotificationWeatherUtils.this.context);
                                // A saved default weather code wins. Otherwise the city from this
                                // response is used.
                                provinceCode = provinceCode.isEmpty() ?  NotificationWeatherUtils.this.weatherCurrentModel.getCity() : provinceCode;
                                // Only the first pass re-requests weather with the resolved
                                // province code.
                                if (!isRepeat) {
                                    LoadDataCurrentWeather(provinceCode, true);
                                }
                                // Only the second pass continues, so the province lookup runs once
                                // per chain.
                                if (isRepeat) {
                                    NotificationWeatherUtils.this.LoadDataProvince(provinceCode);
                                }
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetWeatherCurrentResult> call) {

                    }
                });

    }


    /**
     * Passes the same code on to showNotification, which uses it when no default weather code is
     * saved.
     */
    private void LoadDataProvince (String province_code) {
        Utils.getViettelAPI().GetProvince(UserModel.loadData(context).getToken(), province_code).enqueue(new ViettelCallback<GetProvinceResult_v2>() {
            @Override
            public void onViettelSuccess(Call<GetProvinceResult_v2> call, Response<GetProvinceResult_v2> response) {
                if (response.body() != null) {
                    if (response.body().getProvinceModel() != null) {
                        NotificationWeatherUtils.this.provinceModel = response.body().getProvinceModel();
                        // Calling this only after provinceModel is set meets showNotification's
                        // check for both fields.
                        NotificationWeatherUtils.this.showNotification(province_code);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetProvinceResult_v2> call) {

            }
        });
    }

    /**
     * Chooses the weather entry whose province code matches the saved default, or the argument
     * when no default is saved. It joins the available values into a description and builds a
     * title from the first province name. It then downloads the icon off the main thread.
     */
    private void showNotification(String province_code){

         if (weatherCurrentModel == null || provinceModel == null || weatherCurrentModel.getData() == null || weatherCurrentModel.getData().isEmpty())
            return;

        WeatherCurrentModel.Weather weather = null;
        if (SharedPref.getCodeWeatherDefault(context).isEmpty()) {
            if (weatherCurrentModel.getData().size() > 0) {
                for (WeatherCurrentModel.Weather d : weatherCurrentModel.getData()) {
                    // The loop does not break, so if several entries match, the last one is used.
                    if (d.getProvince_code().equals(province_code)) weather = d;
                }
            }
        } else {
            String getProvinceCode = SharedPref.getCodeWeatherDefault(context);
            for (WeatherCurrentModel.Weather d : weatherCurrentModel.getData()) {
                if (d.getProvince_code().equals(getProvinceCode)) weather = d;
            }
        }
        // No matching province means no notification.
        if (weather == null) return;

        // The separator goes in only when the text is already non-empty. With temperature and
        // humidity set but text and rain null, the result is the temperature part, a separator,
        // then the humidity part, with no leading separator.
        StringBuilder description = new StringBuilder();
        if (weather.getCurrenttemperature() != null) {
            String currentTemp = context.getString(com.sellania.myviettel.R.string.nhiet_do) + ngun.fwxn(627) + validateData(weather.getCurrenttemperature()) +  ngun.fwxn(628);
            description.append(currentTemp);
        }
        if (weather.getWeathertext() != null) {
            String weatherText = "";
            if (!description.toString().isEmpty()) description.append( ngun.fwxn(629));
            weatherText = weather.getWeathertext();
            description.append(weatherText);
        }
        if (weather.getRain_probability() != null) {
            String rainText = context.getString(com.sellania.myviettel.R.string.rain_probability) + ngun.fwxn(627) + validateData(weather.getRain_probability()) +  ngun.fwxn(630);
            if (!description.toString().isEmpty()) description.append( ngun.fwxn(629));
            description.append(rainText);
        }
        if (weather.getHumidity() != null) {
            String humidityText = context.getString(R.string.humidity_text_notification) + ngun.fwxn(627) + validateData(weather.getHumidity()) +  ngun.fwxn(630);
            if (!description.toString().isEmpty()) description.append( ngun.fwxn(629));
            description.append(humidityText);
        }
        final String title = String.format(context.getString(R.string.text_title_notification_weather),
                provinceModel == null || provinceModel.getData() == null || provinceModel.getData().isEmpty() ? "" : provinceModel.getData().get(0).getName());

        // The callback runs on the main thread after the download. Any exception while building
        // the notification is swallowed.
        GetBitMap bitmapAsyncTask = new GetBitMap(new IListenerBitMap() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                try {
                    setUpNotification(bitmap,title ,description.toString());

                } catch (Exception e) {

                }
            }
        });
        // The thread-pool executor lets this download run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        bitmapAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, weather.getIcon());

    }

    /**
     * An inner class, so it holds a reference to the outer instance. doInBackground runs on a
     * worker thread, and onPostExecute hands the result, possibly null, to the listener on the
     * main thread.
     */
    public class GetBitMap extends AsyncTask<String, Void, Bitmap> {
       IListenerBitMap iListenerBitMap;
        public GetBitMap(IListenerBitMap iListenerBitMap) {
            this.iListenerBitMap = iListenerBitMap;
        }
        @Override
        public Bitmap doInBackground(String... params) {
            return getBitmapFromURL(params[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            iListenerBitMap.onSuccess(bitmap);
        }
    }

    /**
     * Keeps the text up to two characters from the first occurrence of a marker. If the marker is
     * at index 2, substring(0, 4) keeps the first four characters. Without the marker the string
     * is returned unchanged. A marker in the last position makes substring throw.
     */
    private String validateData(String str) {
        int index = str.indexOf(ngun.fwxn(631));
        if (index != -1) {
            str = str.substring(0, index + 2);
        }
        return str;
    }

    public interface IListenerBitMap {
        void onSuccess(Bitmap bitmap);
    }
    /**
     * The connection goes through Firebase Performance instrumentation so the request is recorded
     * in network metrics. A malformed URL, null input, I/O error or undecodable stream all end in
     * null, which makes the caller show a bundled icon.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;

        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Builds two RemoteViews. bigLayout gets only the title, while mLayout gets the title, the
     * description and the icon. bigLayout is used as the collapsed view and mLayout as the
     * expanded and heads-up view.
     */
    @SuppressLint("RestrictedApi")
    private void setUpNotification(Bitmap bitmap,String textTitle, String textContent){

        try {

            RemoteViews bigLayout = new RemoteViews(context.getPackageName(), com.sellania.myviettel.R.layout.local_notification_weather_v2);
            bigLayout.setTextViewText(com.sellania.myviettel.R.id.tv_title, textTitle);

            RemoteViews mLayout = new RemoteViews(context.getPackageName(), com.sellania.myviettel.R.layout.local_notification_weather);
            mLayout.setTextViewText(com.sellania.myviettel.R.id.tv_title, textTitle);
            mLayout.setTextViewText(R.id.tv_desc, textContent);

            if (bitmap != null) {

                // Copies the icon into a new bitmap of the same size, painted through a clamped
                // BitmapShader with corner radius 8 px, so the icon gets rounded corners.
                Bitmap bm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(bm);

                Paint paint = new Paint();
                paint.setAntiAlias(true);

                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                RectF rectf = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawRoundRect(rectf, 8, 8, paint);

                mLayout.setImageViewBitmap(com.sellania.myviettel.R.id.iv_icon, bm);

            } else {
                mLayout.setImageViewResource(com.sellania.myviettel.R.id.iv_icon, com.sellania.myviettel.R.drawable.ic_notification_weather);
            }


            NotificationManager notificationManager = (NotificationManager) context.getSystemService( ngun.fwxn(624));

            Intent intent =new Intent(context, ActivityNotificationV3.class);
            intent.putExtra( ngun.fwxn(625),  ngun.fwxn(626));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code. FLAG_IMMUTABLE is required when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), notificationID, intent, getFlags());
            NotificationCompat.Builder notificationBuilder;


            // From Android O a channel is required. Recreating an existing channel ID updates only
            // its name and description, so the importance, vibration and light settings take
            // effect only the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                android.app.NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setDescription(textContent);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{1000, 2000});
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, channelId);

            } else {
                // Before Android O there are no channels, so sound, colour and icon are set
                // directly on the builder.
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                notificationBuilder = new NotificationCompat.Builder(context);
                notificationBuilder.setAutoCancel(true)
                        .setColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_EE0033))
                        .setSound(soundUri)
                        .setSmallIcon(getNotificationIcon());
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setContent(bigLayout);
                notificationBuilder.setCustomContentView(bigLayout);

                notificationBuilder.setCustomBigContentView(mLayout);
                Notification notification = notificationBuilder.build();
                // Overwrites the collapsed view after build so that older platforms show the full
                // layout. The return skips the builder setup meant for Android O and later.
                notification.contentView = mLayout;
                notificationManager.notify(notificationID, notification);
                return;

            }

            // DEFAULT_ALL asks for the default sound, vibration and lights.
            // DecoratedCustomViewStyle wraps the custom views in the system header and actions.
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, com.sellania.myviettel.R.color.color_EE0033))
                    .setSmallIcon(getNotificationIcon());
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContent(bigLayout);
            notificationBuilder.setCustomContentView(bigLayout);
            notificationBuilder.setCustomBigContentView(mLayout);
            notificationBuilder.setCustomHeadsUpContentView(mLayout);

            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationID, notification);


        }catch (Exception e){

        }
    }

    private int getFlags(){
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }

    private int getNotificationIcon(){
       return com.sellania.myviettel.R.drawable.ic_noti_app_white;
    }
}
