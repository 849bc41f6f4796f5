/*
 * Picks a picture URL for each scene from a JSON list stored as a raw resource and hands the
 * result to the main thread. setSceneKeyword stores the keyword and sends a UrlLoadTask to
 * AppConfig.executor. When started is true, it also queues a KeywordRefreshTask one minute later,
 * which calls setSceneKeyword again, so a scene keeps refreshing while it has a keyword.
 * UrlLoadTask builds the candidate list and picks a random URL, preferring ones not in the
 * process-wide usedUrls set. preloadPic then starts a Glide download and posts a PicChangeTask to
 * the front of the main queue.
 */
package app.galvilix;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.dispatch2.ContextHolder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import fenvaro.lib.weather.ui_helper.api.json._JsonFenvaroPics;

import config.AppConfig;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;

public abstract class PicUpdateHelper {
    /**
     * Static, so it is shared by every helper in the process. Chosen URLs are only ever added here
     * and never removed, so later picks keep avoiding them.
     */
    public static final HashSet<String> usedUrls = new HashSet<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * While false, setSceneKeyword still loads a URL but queues no one-minute refresh.
     */
    public boolean started = false;
    public final SparseArray<String> keywords = new SparseArray<>();
    /**
     * Cleared for a scene together with its keyword, and read when the active scene is cleared.
     */
    public final SparseArray<String> urls = new SparseArray<>();
    public final ContextHolder urlFetcher;
    public final Context appContext;
    /**
     * Read when each UrlLoadTask is created, so a change affects only loads started afterwards.
     */
    public int rawResourceId;


    /**
     * Runs on the executor. It holds the helper only weakly, so a pending load does not keep the
     * helper alive, and it copies urlFetcher so it can read resources without the helper.
     */
    public static final class UrlLoadTask implements Runnable {
        public final int sceneId;
        public final String keyword;
        public final int rawResId;
        public final WeakReference<PicUpdateHelper> helperRef;
        public final ContextHolder urlFetcher;

        public UrlLoadTask(PicUpdateHelper helper, int sceneId, String keyword, int rawResId) {
            this.helperRef = new WeakReference<>(helper);
            this.urlFetcher = helper.urlFetcher;
            this.sceneId = sceneId;
            this.keyword = keyword;
            this.rawResId = rawResId;
        }

        @Override
        public final void run() {
            String keyword = this.keyword;
            int rawResId = this.rawResId;
            Context context = urlFetcher.appContext;
            ArrayList<String> urls = new ArrayList<>();
            InputStream inputStream = null;
            JsonReader reader = null;
            try {
                inputStream = context.getResources().openRawResource(rawResId);
                reader = new JsonReader(new InputStreamReader(inputStream));
                _JsonFenvaroPics data = (_JsonFenvaroPics) new Gson().fromJson(reader,
                        TypeToken.get((Type) _JsonFenvaroPics.class));
                // The keyword is used as a field name of _JsonFenvaroPics through reflection. An
                // unknown name throws NoSuchFieldException, which is caught below; this also skips
                // default_pics, leaves urls empty, and leads to null being passed on.
                if (!TextUtils.isEmpty(keyword)) {
                    Field field = _JsonFenvaroPics.class.getDeclaredField(keyword);
                    ArrayList<String> list = (ArrayList<String>) field.get(data);
                    urls.addAll(list);
                }
                // Keyword-specific URLs come first and defaults after, but the random pick below
                // treats both alike.
                urls.addAll(data.default_pics);

                final Resources resources = context.getResources();
                // Clamps the screen width to 360 to 1644 px. For example, 1080 gives w=1080, 2560
                // gives w=1644, and 320 gives w=360.
                int maxWidth = resources.getDisplayMetrics().widthPixels;
                if (maxWidth < 360) {
                    maxWidth = 360;
                }
                if (maxWidth > 1644) {
                    maxWidth = 1644;
                }

                for (int i = 0; i < urls.size(); i++) {
                    // The suffixed URL is what goes into usedUrls, so the same picture at a
                    // different width counts as a new URL.
                    urls.set(i, urls.get(i) + "?fm=jpg&w=" + maxWidth);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                android.util.Log.d("x5", "getUrls: ", e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        android.util.Log.e("x5", "downloadUrls: jsonReader.close() ", e);
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        android.util.Log.e("x5", "downloadUrls: inputStream.close() ", e);
                    }
                }
            }
            // If the helper has been collected in the meantime, the result is dropped and nothing
            // is posted.
            PicUpdateHelper helper = helperRef.get();
            if (null != helper) {
                if (!urls.isEmpty()) {
                    LinkedList<String> list = new LinkedList<>(urls);
                    Random random = new Random();
                    String url = null;

                    // Prefer a URL that has not been shown yet
                    while (!list.isEmpty()) {
                        final HashSet<String> usedUrls = PicUpdateHelper.usedUrls;
                        // Removing each pick means every candidate is tried at most once. If all
                        // are already used, the loop ends with the last one tried, so url is never
                        // null here.
                        url = list.remove(random.nextInt(list.size()));
                        if (!usedUrls.contains(url)) {
                            break;
                        }
                    }
                    usedUrls.add(url);
                    preloadPic(helper, sceneId, keyword, url);
                } else {
                    // With no candidates, null is still passed on; preloadPic skips the download
                    // but still posts a PicChangeTask.
                    preloadPic(helper, sceneId, keyword, null);
                }
            }
        }
    }

    /**
     * Runs on mainHandler one minute after setSceneKeyword. It re-reads the scene's keyword and
     * calls setSceneKeyword again, which queues this same instance again while started is true,
     * giving a repeating refresh.
     */
    public static final class KeywordRefreshTask implements Runnable {
        public final PicUpdateHelper helper;
        public final int sceneId;

        public KeywordRefreshTask(PicUpdateHelper helper, int sceneId) {
            this.helper = helper;
            this.sceneId = sceneId;
        }

        @Override
        public final void run() {
            final PicUpdateHelper helper = this.helper;
            String keyword = helper.keywords.get(sceneId);
            if (!TextUtils.isEmpty(keyword)) {
                helper.setSceneKeyword(sceneId, keyword);
            }
        }
    }

    /**
     * Called from the executor thread. A non-empty URL is fetched into Glide's cache without
     * waiting for the result. The change is posted to the front of the main queue so it runs
     * before other pending messages.
     */
    public static void preloadPic(PicUpdateHelper helper, int sceneId, String keyword, String url) {
        if (!TextUtils.isEmpty(url)) {
            Context appContext = helper.appContext;
            Glide.with(appContext).downloadOnly().load(url).submit();
        }

        helper.mainHandler.postAtFrontOfQueue(new PicChangeTask(helper, sceneId, keyword, url));
    }

    public PicUpdateHelper(Context context, int rawId) {
        this.urlFetcher = new ContextHolder(context);
        // Glide is given the application context, so its requests are not tied to an activity's
        // lifecycle.
        this.appContext = context.getApplicationContext();
        this.rawResourceId = rawId;
    }

    /**
     * Integer.MIN_VALUE marks that no scene is active; it is compared only when a keyword is
     * cleared.
     */
    public int activeScene = Integer.MIN_VALUE;
    /**
     * One reusable task per scene, kept so that removeCallbacks can find the exact instance that
     * was posted.
     */
    public final SparseArray<KeywordRefreshTask> refreshTasks = new SparseArray<>();

    public final void setSceneKeyword(int sceneId, String keyword) {
        Log.d("e", "PicUpdateHelper.setSceneKeyword: " + sceneId + ", " + keyword + ", isStarted=" + started);

        final SparseArray<KeywordRefreshTask> refreshTasks = this.refreshTasks;
        final Handler mainHandler = this.mainHandler;
        // A null or empty keyword clears the scene: its keyword, URL and queued refresh are
        // dropped.
        if (TextUtils.isEmpty(keyword)) {
            keywords.remove(sceneId);
            urls.remove(sceneId);
            mainHandler.removeCallbacks(refreshTasks.get(sceneId));
            refreshTasks.remove(sceneId);

            // Both values were just removed, so onPicChanged receives null for the keyword and the
            // path here.
            if (activeScene == sceneId) {
                this.activeScene = sceneId;
                onPicChanged(sceneId, keywords.get(sceneId), urls.get(sceneId));
            }
        } else {
            keywords.put(sceneId, keyword);
            // Every call starts a fresh load, so repeating the same keyword still picks a new URL.
            AppConfig.executor.execute(new UrlLoadTask(this, sceneId, keyword, rawResourceId));
            KeywordRefreshTask task = refreshTasks.get(sceneId);
            if (null == task) {
                task = new KeywordRefreshTask(this, sceneId);
                refreshTasks.put(sceneId, task);
            }
            // Removing before posting keeps at most one refresh queued per scene, so a repeated
            // call restarts the one-minute timer instead of adding a second one.
            mainHandler.removeCallbacks(task);
            if (started) {
                mainHandler.postDelayed(task, 60_000L);
            }
        }

    }

    /**
     * The path argument comes from the urls array, and is null when the active scene has just been
     * cleared.
     */
    public abstract void onPicChanged(int sceneId, String keyword, String path);
}
