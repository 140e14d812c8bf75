package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.net.bean.FileBean;

/**
 * Room access to the FileBean table, written by hand, since Room's annotation processor is not
 * run. The key is url.
 */
public final class FileDao_Impl extends PostPartsDaoBase<FileBean> implements FileDao {
  public FileDao_Impl(RoomDatabase __db) {
    super(__db, "FileBean", new String[]{"id", "circle_id_", "url"},
        value -> new Object[]{value.getId(), value.getCircle_id_(), value.getUrl()});
  }
}
