/*
 * Subclass of FileProvider that adds nothing, so all content-URI handling comes from FileProvider
 * itself.
 */
package com.dorvimex.accounting.app;

import androidx.core.content.FileProvider;

public class YifanFileProvider extends FileProvider {
}
