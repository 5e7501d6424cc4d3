/*
 * Loads the parsed details of the text passed in the "content" extra, shows the cover image, and
 * lets the user play or save the video. onCreate sends the request tagged 1, and findSuccess
 * handles that tag by storing the result in the shared content field and loading the cover. Both
 * the play button and the right-hand save text check that field first, so nothing works until a
 * successful response has arrived. Saving runs in this order: the storage permission is requested,
 * then the user confirms, then a background thread streams the video into the camera folder, adds
 * it to MediaStore, asks the media scanner to index it, and posts the result back to the UI
 * thread.
 */
package com.quanotro.watermarkremoval.ui.home;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.quanotro.watermarkremoval.BaseActivity;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.bean.DetailBean;
import com.quanotro.watermarkremoval.ui.PlayActivity;
import com.quanotro.watermarkremoval.utils.GsonUtil;
import com.quanotro.watermarkremoval.utils.SPUtils;
import com.quanotro.watermarkremoval.utils.StringUtils;
import com.quanotro.watermarkremoval.utils.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends BaseActivity {

    private ImageView mIvBg;
    private ImageView mIvPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        initView();
        get();
        setTitleText("解析详情");
        setRightText("保存");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClickTextRight() {
        super.onClickTextRight();
        // Saving is allowed only after a response parsed successfully, which is judged by a
        // non-blank cover URL; otherwise the user is asked to retry.
        if (content != null && !StringUtils.isTrimEmpty(content.getCoverUrl())) {
            Acp.getInstance(this).request(
                    new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .setDeniedMessage("版本升级需要获取读写SD卡权限")
                            .setDeniedCloseBtn("关闭")
                            .setDeniedSettingBtn("设置")
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            // The confirmation dialog appears only once write permission is
                            // granted; if it is denied, the rejected permission list is shown in a
                            // toast.
                            saveDialog();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            toast(permissions.toString() + "权限拒绝无法升级应用");
                        }
                    });
        } else {
            toast("未解析成功，请重试");
        }

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // Uses the same readiness check as saving, and then hands the video URL, not the
                // cover URL, to PlayActivity under the key "URL".
                if (content != null && !StringUtils.isTrimEmpty(content.getCoverUrl())) {
                    Intent intent = new Intent(DetailActivity.this, PlayActivity.class);
                    intent.putExtra("URL", content.getVideoUrl());
                    startActivity(intent);
                } else {
                    toast("未解析成功，请重试");
                }
                break;
        }

    }

    @Override
    public void initView() {
        mIvBg = findViewById(R.id.iv_bg);
        mIvPlay = findViewById(R.id.iv_play);
        // Registers this activity as the click listener so taps on the play icon reach its click
        // handling.
        mIvPlay.setOnClickListener(this);
    }

    /**
     * Stays null until findSuccess gets a success status; it is read by the play and save paths
     * and by the download thread.
     */
    private DetailBean.Content content;

    @Override
    public void findSuccess(String response, int id) {
        switch (id) {
            case 1:
                DetailBean detailbean = GsonUtil.GsonToBean(response, DetailBean.class);
                // On a failed status the content field keeps its earlier value, which is null on
                // first load. The server message is shown in a toast either way.
                if (StringUtils.isMessageOk(detailbean.getStatusCode())) {
                    content = detailbean.getContent();
                    UiUtils.setImageToView(DetailActivity.this, content.getCoverUrl(), mIvBg);
                }
                toast(detailbean.getMessage());
                break;
        }

    }

    private void get() {
        Map<String, String> prams = new HashMap<>();
        prams.put("uid", SPUtils.getInstance().getString("uid"));
        prams.put("appId", "1");
        prams.put("content", getIntent().getStringExtra("content"));
        // Tag 1 is the id that findSuccess switches on to recognise this response.
        mController.base(prams, com.quanotro.watermarkremoval.utils.URL.get, 1);
    }


    /**
     * The download starts only from the positive button; the negative button just closes the
     * dialog.
     */
    protected void saveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
        builder.setTitle("保存该条视频至用户相册吗？");
        builder.setPositiveButton("是的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dowload();
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void dowload() {
        // Shows a progress dialog that cannot be cancelled. It is dismissed in download on
        // success, or in the thread's catch block on failure.
        showDialogUnCancle();
        new MyThread().start();
    }

    /**
     * Keeps the network and file I/O off the main thread. Any exception that download rethrows
     * ends up here and is reported on the UI thread.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                download(content.getVideoUrl());
            } catch (Exception e) {

                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        toast("保存失败，请重试");
                    }
                });
            }
        }
    }


    /**
     * Copies only when the source exists and otherwise does nothing. Any error is printed rather
     * than thrown, so callers cannot tell a failed copy from a successful one.
     */
    public void copyFile(File oldfile, String newPath) {
        int bytesum = 0;
        int byteread = 0;
        try {
            if (oldfile.exists()) {
                try (InputStream inStream = new FileInputStream(oldfile);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        // The running total is printed after each chunk of up to 1444 bytes.
                        bytesum += byteread;
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }



    public void download(String docUrl) throws Exception {
        // A millisecond timestamp is used as the file name, so repeated saves get separate files.
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";
        File file = new File(rootDir);
        if (file.exists()) {
            file.delete();
        } else {
            // createNewFile is outside the try, so its IOException, for example when the folder is
            // missing, goes straight to MyThread's catch.
            file.createNewFile();
        }
        byte[] bs = new byte[1024];
        int len;
        try {
            URL url = new URL(docUrl);
            // Both streams close automatically even if a read or write fails partway through.
            try (InputStream is = url.openStream();
                 OutputStream os = new FileOutputStream(file)) {
                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
            }
            // The dialog is closed once every byte is written, before the media registration.
            dismissProgressDialog();


            // Passing 0 as createTime makes insertIntoMediaStore use the current time as the date
            // taken.
            insertIntoMediaStore(this, true, file, 0L);
            scanFile(this, file.getPath());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast("已保存到您的系统相册");
                }
            });

        } catch (MalformedURLException e) {
            System.out.println("创建URL对象失败");
            throw (e);
        } catch (FileNotFoundException e) {
            System.out.println("无法加载文件");
            throw (e);
        } catch (IOException e) {
            System.out.println("获取连接失败");
            throw (e);
        }


    }

    /**
     * Builds one MediaStore row holding the file's name, timestamps, absolute path, current size
     * and a MIME type that is always video/mp4. A createTime of 0 means "now", orientation is set
     * only for non-video files, and isVideo chooses between the Video table and the Images table
     * for the insert.
     */
    public static void insertIntoMediaStore(Context context, boolean isVideo, File saveFile, long createTime) {
        ContentResolver mContentResolver = context.getContentResolver();
        long dateTaken = createTime == 0 ? System.currentTimeMillis() : createTime;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, saveFile.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, saveFile.getName());
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        if (!isVideo) values.put(MediaStore.Images.Media.ORIENTATION, 0);
        values.put(MediaStore.Images.Media.DATA, saveFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.SIZE, saveFile.length());
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
        mContentResolver.insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void scanFile(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
