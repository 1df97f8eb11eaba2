/*
 * Subclasses FileProvider without adding or overriding anything, so it behaves exactly like the
 * base class.
 */
package com.garlerix.simo.mvp.ui.provider;

import androidx.core.content.FileProvider;

public class UpdateAppProvider extends FileProvider {


}
