/*
 * Wraps OkGo POST requests for the screens. Each method builds a POST to the given URL, attaches
 * parameters, and runs it with a MyStringDialogCallback. On success it passes the body and the
 * caller's what tag to the single registered listener; if no listener is set, the reply is
 * dropped. base shows a loading dialog, while baseNo and baseNoDialog do not. baseNoDialog,
 * baseFile and baseFileList first run the parameters through StringUtils.toParams with the current
 * time in milliseconds, and also send that time as a "time" header.
 */
package com.quanotro.watermarkremoval.utils;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FindController {
    private Context context;
    /**
     * One listener per controller; each call to setFragmentListener replaces the previous one, and
     * every what tag goes to it.
     */
    private FindFragmentListener mFragmentListener;

    public FindController(Context context){
        this.context = context;
    }

    public void base(Map<String, String> prams, final String url, final int what) {
        PostRequest request = OkGo.<String> post(url);
        if (prams != null) {
            request.params(prams);
        }
        // Cached replies are keyed by the URL alone, and with FIRST_CACHE_THEN_REQUEST OkGo looks
        // at the cache before going to the network.
        request.cacheKey(url);
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.execute(new MyStringDialogCallback(context) {
            protected void okgonSuccess(String data) {
                if (mFragmentListener != null) {
                    mFragmentListener.findSuccess(data, what);
                    // The body is logged only when a listener exists.
                    Log.e("response", data);
                }
            }
        });
    }

    public void baseNo(Map<String, String> prams, final String url, final int what) {
        PostRequest request = OkGo.<String> post(url);
        if (prams != null) {
            request.params(prams);
        }
        request.cacheKey(url);
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        // Passing false keeps the loading dialog from being created or shown.
        request.execute(new MyStringDialogCallback(context, false) {
            protected void okgonSuccess(String data) {
                if (mFragmentListener != null) {
                    mFragmentListener.findSuccess(data, what);
                    Log.e("response", data);
                }
            }
        });
    }

    public void baseNoDialog(Map<String, String> prams, final String url, final int what) {
        // The time is taken once, so the header and the value given to toParams match.
        String time = System.currentTimeMillis() + "";
        Map<String, String> param = StringUtils.toParams(prams, time);
        PostRequest request = OkGo.<String> post(url);
        request.headers("time", time);
        if (param != null) {
            request.params(param);
        }
        request.cacheKey(url);
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.execute(new MyStringDialogCallback(context, false) {
            protected void okgonSuccess(String data) {
                if (mFragmentListener != null) {
                    mFragmentListener.findSuccess(data, what);
                }
            }
        });
    }

    public void baseFile(Map<String, String> prams, final String url, File img_file, String fileStr, final int what) {
        String time = System.currentTimeMillis() + "";
        Map<String, String> param = StringUtils.toParams(prams, time);
        PostRequest request = OkGo.<String> post(url);
        request.headers("time", time);
        if (img_file != null) {
            // fileStr is the form field name; a null file adds no file part.
            request.params(fileStr, img_file);
        }
        // The request is multipart even when no file is attached, unlike the three plain methods,
        // and no cache settings are applied.
        request.isMultipart(true);
        request.params(param);

        request.execute(new MyStringDialogCallback(context) {
            protected void okgonSuccess(String data) {
                if (mFragmentListener != null) {
                    mFragmentListener.findSuccess(data, what);
                }
            }
        });
    }

    public void baseFileList(Map<String, String> prams, final String url, List<File> img_file, String fileStr, final int what) {
        String time = System.currentTimeMillis() + "";
        Map<String, String> param = StringUtils.toParams(prams, time);
        PostRequest request = OkGo.<String> post(url);
        request.headers("time", time);

        // A null or empty list adds no file parts; every file goes under the same field name.
        if (img_file != null && img_file.size() > 0) {
            request.addFileParams(fileStr, img_file);
        }
        request.isMultipart(true);
        request.params(param);

        request.execute(new MyStringDialogCallback(context) {
            protected void okgonSuccess(String data) {
                if (mFragmentListener != null) {
                    mFragmentListener.findSuccess(data, what);
                }
            }
        });
    }

    public FindFragmentListener getFragmentListener() {
        return mFragmentListener;
    }

    public void setFragmentListener(FindFragmentListener findFragmentListener) {
        this.mFragmentListener = findFragmentListener;
    }

    public interface FindFragmentListener{
        public abstract void findSuccess(String data, int what);
    }
}
