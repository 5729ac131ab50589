/*
 * Robolectric tests of uploading a product photo. The image list's add-image tap opens the upload
 * screen, the test plays the camera's part by hand, and a submit must put the photo into the
 * product's image list. A second test checks that each empty field is refused with its own toast.
 * A @Before step registers a camera activity and grants the camera permission, because the browse
 * tap starts an image-capture intent for a result. openUpload returns only once the FTP host has
 * been read, so each test starts with those details in place.
 */
package com.zenrelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.AppTestBase;
import com.zenrelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

/** Uploading a product photo (ImageActivity "add image" -> UploadImageActivity -> camera -> FTP). */
@RunWith(RobolectricTestRunner.class)
public class ProductUploadImageTest extends AppTestBase {

    /** A camera app that answers ACTION_IMAGE_CAPTURE, and the camera permission granted. */
    @Before
    public void installCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // CATEGORY_DEFAULT is added because startActivity matches implicit intents only against
        // filters that carry it, so without it the capture intent would find no activity.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // The component is registered before its filter so the filter has an activity to attach
        // to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @Test
    public void photoGoesByFtpAndShowsInTheProductsImages() throws Exception {
        UploadImageActivity upload = openUpload("1003");
        takePhoto(upload);
        type(upload, R.id.productId, "1003");
        type(upload, R.id.altName, "spine");
        type(upload, R.id.srno, "3");
        tap(upload.findViewById(R.id.btn_submit));
        awaitToast("Image uploaded successfully");
        // a landscape photo goes 1000 pixels wide
        assertEquals(1000, ImageIO.read(new URL("http://newapi.storefront.example/files/uploads/1003_spine_3.jpg")).getWidth());

        // The list is opened fresh for product 1003. Exactly one row, with the typed alt name and
        // serial number, shows the upload is listed and no other image was there.
        ImageActivity images = open(new Intent(upload, ImageActivity.class).putExtra("pid", "1003"));
        RecyclerView list = images.findViewById(R.id.rv_images);
        await(() -> rows(list).size() == 1);
        View row = rows(list).get(0);
        assertEquals("Alt Name: spine", text(row, R.id.tv_altname));
        assertEquals("Sr. No: 3", text(row, R.id.tv_srno));
        assertEquals("P.Id.: 1003", text(row, R.id.tv_pid));
    }

    @Test
    public void eachMissingFieldIsRefused() throws Exception {
        UploadImageActivity upload = openUpload("1001");
        // The product id is left empty while the alt name and serial number are filled, so only
        // the id check can refuse.
        type(upload, R.id.altName, "front");
        type(upload, R.id.srno, "1");
        tap(upload.findViewById(R.id.btn_submit));
        // Each step reads only the latest toast, so each later step fills the field just refused
        // and empties the next one.
        assertEquals("Please enter product id", ShadowToast.getTextOfLatestToast());

        type(upload, R.id.productId, "1001");
        type(upload, R.id.altName, "");
        tap(upload.findViewById(R.id.btn_submit));
        assertEquals("Please enter alter name", ShadowToast.getTextOfLatestToast());

        type(upload, R.id.altName, "front");
        type(upload, R.id.srno, "");
        tap(upload.findViewById(R.id.btn_submit));
        assertEquals("Please enter Sr No", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the product's image list and taps "add image", waiting for the FTP details reply. */
    private static UploadImageActivity openUpload(String productId) throws Exception {
        loginAsSeedUser();
        // The image list is opened straight from an intent with the pid extra, so no product
        // search is needed.
        ImageActivity images = open(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("pid", productId));
        tap(images.findViewById(R.id.tv_addImage));
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(UploadImageActivity.class.getName(), next.getComponent().getClassName());
        UploadImageActivity upload = open(next);
        await(() -> !ftpHost(upload).isEmpty());
        return upload;
    }

    /** Taps "browse"; the camera writes a JPEG to the file the app hands it and returns RESULT_OK. */
    private static void takePhoto(UploadImageActivity upload) throws Exception {
        tap(upload.findViewById(R.id.btnBrowse));
        // The intent from getNextStartedActivityForResult is the one that receiveResult later
        // answers, so the result reaches the same request.
        Intent capture = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the FileProvider uri content://com.zenrelin.provider/pictures/<name> of the app's Pictures folder
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo file is looked up by the output uri's last segment in the app's external
        // Pictures folder, and it must already exist before the camera writes to it.
        File photo = new File(upload.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(photo.exists());
        // A 64×48 JPEG written into that file plays the camera's part.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // RESULT_OK comes back with no data, as from a camera that wrote to EXTRA_OUTPUT; the
        // shown file name must then end in .jpg.
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(text(upload, R.id.tv_filename).endsWith(".jpg"));
    }

    /** The FTP host from Product/GetImageFtPDetails: the reply has no visible effect, so the test reads it. */
    private static String ftpHost(UploadImageActivity upload) {
        try {
            // getDeclaredField reaches the private field and setAccessible lets get read it; a
            // reflection failure becomes an AssertionError carrying its cause.
            java.lang.reflect.Field host = UploadImageActivity.class.getDeclaredField("mHostName");
            host.setAccessible(true);
            return String.valueOf(host.get(upload));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
