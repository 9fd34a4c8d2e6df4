/*
 * Lets a bundled asset be opened in an outside PDF viewer. The asset is first copied into internal
 * files storage, and the viewer is then given a content URI for the copy together with a read
 * grant.
 */
package com.cynerix.curriculum.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetUtil {
	/**
	 * Copy a PDF asset into the app's storage as name + ".pdf" and open it in a PDF viewer
	 */
	public static void CopyReadAssets(Context context, String assetName, String name) {
		// The name always gets ".pdf" appended, so "English" becomes files/English.pdf;
		// FileOutputStream truncates any earlier copy.
		File file = new File(context.getFilesDir(), name + ".pdf");
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				// Only the bytes read are written, so the last short chunk carries no stale buffer
				// bytes.
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			Log.e("AssetUtil", "Cannot copy " + assetName, e);
			// No viewer is launched when the copy fails.
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority must match a FileProvider declared as the package name plus
		// ".fileprovider" that covers the files directory, or getUriForFile throws.
		intent.setDataAndType(FileProvider.getUriForFile(context,
				context.getPackageName() + ".fileprovider", file), "application/pdf");
		// Lets the viewer read the content URI without any storage permission of its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}
}
