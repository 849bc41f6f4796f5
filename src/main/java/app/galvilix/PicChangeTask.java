/*
 * Applies a deferred url change for one scene only if that scene's keyword still equals
 * expectedValue, and reloads the picture when that scene is the active one.
 */
package app.galvilix;

import android.util.SparseArray;

/**
 * 切换图片的任务
 */
public final class PicChangeTask implements Runnable
{
    public final PicUpdateHelper listener;
    /** 场景参数 */
    public final int id;
    /** 之前的状态 */
    public final String expectedValue;
    /** 新的状态 */
    public final String newValue;

    public PicChangeTask(PicUpdateHelper listener, int id, String expectedValue, String newValue) {
        this.listener = listener;
        this.id = id;
        this.expectedValue = expectedValue;
        this.newValue = newValue;
    }
    public void run()
    {
        // 到这里之前已经被其它线程改了值
        final String currentValue = listener.keywords.get(id);
        // A task whose keyword was replaced meanwhile is dropped; expectedValue must be non-null
        // or equals throws.
        if (!expectedValue.equals(currentValue))
            return;
        SparseArray<String> imageUrls = listener.urls;
        imageUrls.put(id, newValue);
        if (listener.activeScene == id) {
            // 通知改图
            listener.activeScene = id;
            listener.onPicChanged(id, listener.keywords.get(id), imageUrls.get(id));
        }
    }
}
