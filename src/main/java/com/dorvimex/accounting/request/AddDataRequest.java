/*
 * Serializable request carrying an app tag (default "editvideo"), device id and info, contact and
 * content strings.
 */
package com.dorvimex.accounting.request;

import java.io.Serializable;

public class AddDataRequest implements Serializable {

  public String app = "editvideo";

  public String deviceId;
  public String deviceInfo;

  public String contact;

  public String content;
}
