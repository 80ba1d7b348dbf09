/*
 * Holds the ids of five XML resources, at indices 0 to 4 under one shared type byte, in sorted
 * name order.
 */
package com.raldator.countdowntolife_android;

public final class R$xml {
  public static final int download_files_public = 0x7f120000;

  public static final int file_paths = 0x7f120001;

  public static final int gdt_file_path = 0x7f120002;

  public static final int util_code_provider_paths = 0x7f120003;

  public static final int web_files_public = 0x7f120004;
}
