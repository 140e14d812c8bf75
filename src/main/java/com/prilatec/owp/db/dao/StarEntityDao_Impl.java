/*
 * Implements the StarBean DAO on DaoSupport helpers. The constructor builds one insertion adapter
 * and two shared delete statements, which every call reuses. insert, deleteAll and deleteByName
 * each return a Completable from DaoSupport, while getData runs a two-parameter select and turns
 * each cursor row into a StarBean.
 */
package com.prilatec.owp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.prilatec.owp.net.bean.StarBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the StarBean table, written by hand, since Room's annotation processor is not
 * run.
 */
public final class StarEntityDao_Impl implements StarEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StarBean> __insertionAdapterOfStarBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public StarEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `all` is an SQL keyword; the adapter quotes every column name.
    this.__insertionAdapterOfStarBean = DaoSupport.adapter(__db, "StarBean", new String[]{
        "id", "date", "name", "QFriend", "color", "datetime", "health", "love", "work", "money",
        "number", "summary", "all", "resultcode", "error_code"},
        value -> new Object[]{
            value.getId(), value.getDate(), value.getName(), value.getQFriend(), value.getColor(),
            value.getDatetime(), value.getHealth(), value.getLove(), value.getWork(),
            value.getMoney(), value.getNumber(), value.getSummary(), value.getAll(),
            value.getResultcode(), value.getError_code()});
    // Compiled once and reused; deleteAll binds nothing to it.
    this.__preparedStmtOfDeleteAll = DaoSupport.statement(__db, "DELETE FROM StarBean");
    // Its one ? placeholder takes the name passed to deleteByName.
    this.__preparedStmtOfDeleteByName = DaoSupport.statement(__db, "DELETE FROM StarBean WHERE name = ?");
  }

  @Override
  public Completable insert(StarBean starEntity) {
    // The single bean becomes a one-element list for the shared list insert.
    return DaoSupport.insert(__db, __insertionAdapterOfStarBean, Collections.singletonList(starEntity));
  }

  @Override
  public Completable deleteAll() {
    // Empties the table through the shared statement, with no bound arguments.
    return DaoSupport.execute(__db, __preparedStmtOfDeleteAll);
  }

  @Override
  public Completable deleteByName(String name) {
    // Removes every row with this name, whatever its datetime.
    return DaoSupport.execute(__db, __preparedStmtOfDeleteByName, name);
  }

  /**
   * name is the sign's name and datetime the day as SZYSActivity formats it.
   */
  @Override
  public Single<List<StarBean>> getData(String name, String datetime) {
    // Placeholders are bound in order, name then datetime; the result is a list, so every row
    // matching both values is mapped.
    return DaoSupport.queryList(__db, "SELECT * FROM StarBean WHERE name = ? AND datetime = ?", cursor -> {
      final StarBean _item = new StarBean();
      _item.setId(DaoSupport.text(cursor, "id"));
      _item.setDate(DaoSupport.text(cursor, "date"));
      _item.setName(DaoSupport.text(cursor, "name"));
      _item.setQFriend(DaoSupport.text(cursor, "QFriend"));
      _item.setColor(DaoSupport.text(cursor, "color"));
      _item.setDatetime(DaoSupport.text(cursor, "datetime"));
      _item.setHealth(DaoSupport.text(cursor, "health"));
      _item.setLove(DaoSupport.text(cursor, "love"));
      _item.setWork(DaoSupport.text(cursor, "work"));
      _item.setMoney(DaoSupport.text(cursor, "money"));
      _item.setNumber(DaoSupport.text(cursor, "number"));
      _item.setSummary(DaoSupport.text(cursor, "summary"));
      _item.setAll(DaoSupport.text(cursor, "all"));
      _item.setResultcode(DaoSupport.text(cursor, "resultcode"));
      // error_code is the only column read as a number; every other field, `all` included, is read
      // as text.
      _item.setError_code(DaoSupport.number(cursor, "error_code"));
      return _item;
    }, name, datetime);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
