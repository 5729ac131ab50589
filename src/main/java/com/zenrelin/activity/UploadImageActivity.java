/*
 * Captures a photo with the device camera and uploads it over FTP to a folder the server names,
 * using the product id, alter name and serial number typed in the form as the remote file name.
 * onCreate asks for camera permission, wires the form and starts an asynchronous Retrofit call
 * whose reply fills the FTP host, user, password and folder fields. The camera result stores the
 * local photo path in mFilePath. Submit then runs UploadImageTask in the background: it shrinks a
 * landscape image to 1000 px wide, streams the file with Apache Commons Net, and reports success
 * or failure in a toast.
 */
package com.zenrelin.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrelin.BaseActivity;
import com.zenrelin.R;
import com.zenrelin.common.Common;
import com.zenrelin.model.ProductImageDetailsModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadImageActivity extends BaseActivity {
    private Uri selectedImage;
    /**
     * mFilePath is the local file the upload reads and is replaced by the resized copy's path
     * after a resize; mCurrentPhotoPath holds the camera target set in createImageFile;
     * mFolderName is the remote directory, and an empty value leaves the login directory in use.
     */
    private String mFilePath = "", mFolderName = "", mCurrentPhotoPath = "";
    private TextView TxtBrowse, TxtFileName;
    private ImageView mImageView;
    private MaterialButton btnSubmit;
    /**
     * Set only in checkForCameraPermission and onRequestPermissionsResult; the browse button
     * launches the camera only while this is true.
     */
    private boolean isCameraPermissionGranted;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int CAMERA_PERMISSION = 147;
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Matched in onActivityResult for the gallery branch; this activity launches only the camera
     * request with REQUEST_TAKE_PHOTO.
     */
    private int mRequestCodePhotoGallery = 3;
    /**
     * FTP credentials copied from the getFtpDetails reply; they stay empty strings until a reply
     * with response "1" and non-null data arrives.
     */
    private String mUserName = "", mPassword = "";
    private String mHostName = "";
    /**
     * Local file name of the current image, shown in TxtFileName and reused as the name of the
     * resized copy.
     */
    private String mFileName = "";
    private String mProductId = "", mAlterName = "", mSrNo = "";
    private TextInputEditText edtSrNo, edtAlterName, edtProductId;
    private Uri photoURI;
    private String imageFileName = "";
    /**
     * Remote name built at submit time as productId_alterName_srNo.jpg.
     */
    private String mUploadFileName = "";
    private ContentResolver contentResolver;
    /**
     * Written by UploadImageTask on its worker thread and read in onPostExecute on the UI thread
     * to choose the toast.
     */
    private boolean result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        // The permission check runs before init, so the flag may already be true when the browse
        // listener first reads it; getFtpDetails returns at once and the credentials arrive later.
        checkForCameraPermission();
        init();
        getFtpDetails();
    }

    private void init() {
        try {
            edtSrNo = findViewById(R.id.srno);
            edtAlterName = findViewById(R.id.altName);
            edtProductId = findViewById(R.id.productId);
            TxtBrowse = findViewById(R.id.btnBrowse);
            mImageView = findViewById(R.id.iv_img);
            btnSubmit = findViewById(R.id.btn_submit);
            TxtFileName = findViewById(R.id.tv_filename);
            contentResolver = getApplicationContext().getContentResolver();
            TxtBrowse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Without permission this asks again instead of opening the camera, and a
                        // denial closes the screen through onRequestPermissionsResult.
                        if (isCameraPermissionGranted) {
                            dispatchTakePictureIntent();
                        } else {
                            checkForCameraPermission();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Fields are checked in the order product id, alter name, Sr No, and only
                        // the first empty one produces a toast.
                        if (edtProductId != null && !edtProductId.getText().toString().isEmpty()) {
                            if (edtAlterName != null && !edtAlterName.getText().toString().isEmpty()) {
                                if (edtSrNo != null && !edtSrNo.getText().toString().isEmpty()) {
                                    mProductId = edtProductId.getText().toString().trim();
                                    mAlterName = edtAlterName.getText().toString().trim();
                                    mSrNo = edtSrNo.getText().toString().trim();
                                    // For example, product id "P12", alter name "red" and Sr No
                                    // "3" give the remote name "P12_red_3.jpg".
                                    mUploadFileName = mProductId + "_" + mAlterName + "_" + mSrNo + ".jpg";
                                    // Each tap starts a new task; the upload reads whatever host,
                                    // credentials and mFilePath are set at that moment.
                                    new UploadImageTask().execute();
                                } else {
                                    Common.showToast(UploadImageActivity.this, "Please enter Sr No");
                                }
                            } else {
                                Common.showToast(UploadImageActivity.this, "Please enter alter name");
                            }
                        } else {
                            Common.showToast(UploadImageActivity.this, "Please enter product id");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the whole source bitmap with separate x and y factors, so the aspect ratio is kept
     * only when the caller passes matching sizes; note the height comes before the width in the
     * parameters.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);
        // RECREATE THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    // Take picture from camera
    private void dispatchTakePictureIntent() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no installed app handles ACTION_IMAGE_CAPTURE, the method does nothing and
            // shows no message.
            if (takePictureIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // createImageFile catches its own IOException and returns null, so a null
                    // photoFile rather than an exception is what stops the launch.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // A content URI from FileProvider lets the camera app write into this app's
                    // private file.
                    photoURI = FileProvider.getUriForFile(this, "com.zenrelin.provider", photoFile);
                    Log.e("SelectOrderType 452 :", String.valueOf(photoURI));
                    // With EXTRA_OUTPUT set, the camera writes the full image to photoURI, and
                    // onActivityResult reads the path saved earlier rather than the returned
                    // intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                }
            }
        } catch (Exception ex) {
            Common.writelog("Tag473 :", ex.getMessage(), this);
        }
    }

    // Create image file in local storage
    private File createImageFile() throws IOException {
        File photo = null;
        try {
            imageFileName = "";
            // The time-ticks value plus "_" is the temp file prefix.
            imageFileName = GetTimeTicks() + "_";

            File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile inserts a generated unique part between prefix and ".jpg" in the
            // app-specific Pictures directory, so repeated captures do not overwrite each other.
            photo = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            // The path and name are kept in fields because the camera result only reports success,
            // not where the photo went.
            mCurrentPhotoPath = photo.getAbsolutePath();
            mFileName = photo.getName();
            Common.showLog("Message Camera : 471", mFileName);
        } catch (IOException e) {
            Common.writelog("Tag495 :", e.getMessage(), this);
            // Error occurred while creating the File
        }
        return photo;
    }

    private void getFtpDetails() {
        try {
            if (isOnline()) {
                // Runs only when isOnline is true; offline, the FTP fields stay empty and any
                // upload attempt fails.
                Call<ProductImageDetailsModel> call = callRetrofitServices().getFtpData(getLoginUserId());
                call.enqueue(new Callback<ProductImageDetailsModel>() {
                    @Override
                    public void onResponse(Call<ProductImageDetailsModel> call, Response<ProductImageDetailsModel> response) {
                        try {
                            ProductImageDetailsModel mProductImageDetailsModel = response.body();
                            // Credentials are taken only when the body exists, response equals "1"
                            // ignoring case and data is present; any other reply leaves the
                            // previous values.
                            if (mProductImageDetailsModel != null && mProductImageDetailsModel.getResponse() != null &&
                                    !mProductImageDetailsModel.getResponse().isEmpty() &&
                                    mProductImageDetailsModel.getResponse().equalsIgnoreCase("1") &&
                                    mProductImageDetailsModel.getData() != null) {
                                mHostName = mProductImageDetailsModel.getData().getHostName();
                                mUserName = mProductImageDetailsModel.getData().getUsername();
                                mPassword = mProductImageDetailsModel.getData().getPassword();
                                mFolderName = mProductImageDetailsModel.getData().getFolderName();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductImageDetailsModel> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Gallery branch: the picked image goes to externalFiles/PDFs under a tick-based name,
            // and mFilePath points at that destination for the upload.
            if (requestCode == mRequestCodePhotoGallery && resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mFileName = GetTimeTicks() + ".jpg";
                    File GalleryFile = new File(getExternalFilesDir(null) + "/PDFs/" + mFileName);
                    copyFileToDataFolder(data.getData(), GalleryFile, UploadImageActivity.this);
                    selectedImage = data.getData();
                    // The preview bitmap is decoded from the picked URI, not from the destination
                    // file.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage);
                    mFilePath = getExternalFilesDir(null) + "/PDFs/" + mFileName;
                    mImageView.setImageBitmap(bitmap);
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
                btnSubmit.setVisibility(View.VISIBLE);
                mFilePath = mCurrentPhotoPath;
                // The preview is loaded from the plain file path saved by createImageFile.
                mImageView.setImageURI(Uri.parse(mFilePath));
                mFileName = new File(mFilePath).getName();
                TxtFileName.setText(mFileName);
            }
        } catch (Exception ex) {
            // Any failure while handling the result hides the submit button, which blocks
            // uploading a half-set image.
            btnSubmit.setVisibility(View.GONE);
            ex.printStackTrace();
        }
    }

    private void checkForCameraPermission() {
        try {
            // Runtime permission requests exist only from Android 6.0 on; earlier versions never
            // enter this branch, so the flag is not set here for them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissionRequested = {Manifest.permission.CAMERA};
                    requestPermissions(permissionRequested, CAMERA_PERMISSION);
                } else {
                    isCameraPermissionGranted = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Common.writelog("ScannerActivity ::68", ex.getMessage(), this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {
            // An empty grantResults, as when the dialog is interrupted, counts as a denial.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                isCameraPermissionGranted = false;
                Toast.makeText(this, getString(R.string.campermission), Toast.LENGTH_SHORT).show();
                // A denial closes the screen, since the camera is its only image source.
                onBackPressed();
            } else {
                isCameraPermissionGranted = true;
            }
        }
    }

    /**
     * Runs the FTP work off the UI thread; the result travels back through the outer result field,
     * not the AsyncTask result type.
     */
    class UploadImageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reset first so a login failure or an exception is reported as a failed upload.
            result = false;
            try {
                FTPClient ftpClient = new FTPClient();
                ftpClient.connect(InetAddress.getByName(mHostName));
                if (ftpClient.login(mUserName, mPassword)) {
                    // Active mode has the server open the data connection back to the device
                    // instead of the client connecting out.
                    ftpClient.enterLocalActiveMode();
                    if (!mFolderName.isEmpty()) {
                        ftpClient.changeWorkingDirectory(mFolderName);
                    }
                    // Binary type sends the JPEG bytes unchanged, without ASCII line-ending
                    // translation.
                    ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
                    Bitmap OiriginalBitmap = BitmapFactory.decodeFile(mFilePath);
                    int width = OiriginalBitmap.getWidth();
                    int height = OiriginalBitmap.getHeight();
                    // Only landscape or square images are resized, to 1000 px wide: 4000x3000
                    // gives newheight 3000*1000/4000 = 750, a 1000x750 image, while portrait
                    // images are uploaded at their original size.
                    if (width >= height) {
                        int newheight = (height * 1000) / width;
                        Bitmap resizedBitmap = getResizedBitmap(OiriginalBitmap, newheight, 1000);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Quality 100 keeps the highest JPEG quality, so the resize lowers the
                        // file size mainly through the pixel count.
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        // mkdirs creates the PDFs folder on first use and does nothing when it
                        // already exists.
                        File folder = new File(getExternalFilesDir(null) + "/PDFs/");
                        folder.mkdirs();
                        File resizedFile = new File(folder, mFileName);
                        FileOutputStream outputStream = new FileOutputStream(resizedFile);
                        stream.writeTo(outputStream);
                        outputStream.close();
                        // mFilePath now points at the resized copy, so a later submit in the same
                        // session starts from that copy.
                        mFilePath = resizedFile.getAbsolutePath();
                    }
                    File newFile = new File(mFilePath);
                    FileInputStream inputStream = new FileInputStream(newFile);
                    // storeFile gives true only when the server confirms the transfer, and that
                    // value becomes the reported result.
                    result = ftpClient.storeFile(mUploadFileName, inputStream);
                    inputStream.close();
                    ftpClient.logout();
                    ftpClient.disconnect();
                }
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The toast reflects only the result flag, so a failed login, a failed connection and
            // a failed transfer all show the same message.
            Common.showToast(UploadImageActivity.this, result ? "Image uploaded successfully" : "Image upload failed");
        }
    }

}
