package com.prilatec.owp.db.dao;

import androidx.room.RoomDatabase;

import com.prilatec.owp.net.bean.PraiseBean;

/**
 * Room access to the PraiseBean table, written by hand, since Room's annotation processor is not
 * run.
 */
public final class PraiseBeanDao_Impl extends PostPartsDaoBase<PraiseBean> implements PraiseBeanDao {
  public PraiseBeanDao_Impl(RoomDatabase __db) {
    super(__db, "PraiseBean", new String[]{
        "id_", "circle_id_", "account_id_", "content_", "type_", "nick_name_", "time_"},
        value -> new Object[]{
            value.getId_(), value.getCircle_id_(), value.getAccount_id_(), value.getContent_(),
            value.getType_(), value.getNick_name_(), value.getTime_()});
  }
}
