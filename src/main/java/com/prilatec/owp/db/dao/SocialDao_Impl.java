/*
 * Stores social rows in the SocialRowDB table through Room and reads them back as a paging source
 * in which each row is paired with its FileBean and PraiseBean child rows. Writes go through a
 * reusable INSERT OR REPLACE adapter and a pooled DELETE statement, and each write runs in its own
 * transaction. Reads run the page query and collect the distinct id_ values from the cursor. They
 * then fill one list per id_ from the child tables with batched IN queries, rewind the cursor, and
 * build each SocialRowWhiteFile from its row and its two lists. The child lookups share state only
 * through the two ArrayMaps that convertRows creates for each page.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilatec.owp.net.bean.FileBean;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialRowDB;
import com.prilatec.owp.net.bean.SocialRowWhiteFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialDao_Impl implements SocialDao {
  // Database handle used by the adapter, the delete statement, the transactions and the relation
  // queries; it is fixed at construction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it binds and executes one
  // SocialRowDB at a time.
  private final EntityInsertionAdapter<SocialRowDB> insertionAdapterOfSocialRowDB;

  // Pooled statement: each use must acquire it and later release it, so the compiled DELETE can be
  // reused instead of prepared again.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public SocialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfSocialRowDB = new EntityInsertionAdapter<SocialRowDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key overwrites the stored
        // row instead of failing; the fourteen placeholders match bind indexes 1 to 14 in bind
        // below.
        return "INSERT OR REPLACE INTO `SocialRowDB` (`id_`,`app_id_`,`account_id_`,`nick_name_`,`content_`,`count_content_`,`count_praise_`,`is_show_`,`lat_`,`lon_`,`time_`,`portrait_`,`is_praise_`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialRowDB value) {
        if (value.getId_() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_());
        }
        if (value.getApp_id_() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApp_id_());
        }
        if (value.getAccount_id_() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount_id_());
        }
        if (value.getNick_name_() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNick_name_());
        }
        if (value.getContent_() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent_());
        }
        stmt.bindLong(6, value.getCount_content_());
        stmt.bindLong(7, value.getCount_praise_());
        stmt.bindLong(8, value.getIs_show_());
        if (value.getLat_() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLat_());
        }
        if (value.getLon_() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon_());
        }
        if (value.getTime_() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_());
        }
        if (value.getPortrait_() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPortrait_());
        }
        if (value.getIs_praise_() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIs_praise_());
        }
        stmt.bindLong(14, value.getPage());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row; the lowercase table name still matches
        // because SQLite compares table names case-insensitively.
        return "DELETE FROM socialrowdb";
      }
    };
  }

  @Override
  public void insert(List<SocialRowDB> list) {
    // Throws if a suspending transaction is active, because this method uses the blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    // Uses one transaction for the whole list: if any row fails, endTransaction runs without
    // setTransactionSuccessful and nothing from this call is kept.
    __db.beginTransaction();
    try {
      // Binds and executes each element in turn; an empty list writes nothing but still commits.
      insertionAdapterOfSocialRowDB.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, so the shared statement goes
    // back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, SocialRowWhiteFile> getData() {
    // Has no ORDER BY, so page order is whatever SQLite returns; LimitOffsetDataSource wraps this
    // query with LIMIT and OFFSET for each page it loads.
    final String _sql = "SELECT * FROM socialrowdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, SocialRowWhiteFile>() {
      @Override
      public LimitOffsetDataSource<SocialRowWhiteFile> create() {
        // The true flag runs each page load inside a transaction. The three listed tables are
        // observed, so a change to FileBean, PraiseBean or socialrowdb invalidates the source and
        // triggers a reload.
        return new LimitOffsetDataSource<SocialRowWhiteFile>(__db, _statement, true, "FileBean", "PraiseBean", "socialrowdb") {
          @Override
          protected List<SocialRowWhiteFile> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id_");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "app_id_");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "account_id_");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name_");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content_");
            final int _cursorIndexOfCountContent = CursorUtil.getColumnIndexOrThrow(cursor, "count_content_");
            final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(cursor, "count_praise_");
            final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(cursor, "is_show_");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat_");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon_");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time_");
            final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(cursor, "portrait_");
            final int _cursorIndexOfIsPraise = CursorUtil.getColumnIndexOrThrow(cursor, "is_praise_");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            // Keyed by the parent row's id_; each list is filled in place by the relation fetch
            // and then shared by every result item with that id_.
            final ArrayMap<String, ArrayList<FileBean>> _collectionFiles = new ArrayMap<String, ArrayList<FileBean>>();
            final ArrayMap<String, ArrayList<PraiseBean>> _collectionPraises = new ArrayMap<String, ArrayList<PraiseBean>>();
            // First pass: creates one empty list per distinct non-null id_. Duplicate ids reuse
            // the same list, and a row with a null id_ gets no entry.
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfId)) {
                String _tmpKey;
                _tmpKey = cursor.getString(_cursorIndexOfId);
                ArrayList<FileBean> _tmpFilesCollection = _collectionFiles.get(_tmpKey);
                if (_tmpFilesCollection == null) {
                  _tmpFilesCollection = new ArrayList<FileBean>();
                  _collectionFiles.put(_tmpKey, _tmpFilesCollection);
                }
              }
              if (!cursor.isNull(_cursorIndexOfId)) {
                String _tmpKey_1;
                _tmpKey_1 = cursor.getString(_cursorIndexOfId);
                ArrayList<PraiseBean> _tmpPraisesCollection = _collectionPraises.get(_tmpKey_1);
                if (_tmpPraisesCollection == null) {
                  _tmpPraisesCollection = new ArrayList<PraiseBean>();
                  _collectionPraises.put(_tmpKey_1, _tmpPraisesCollection);
                }
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0.
            cursor.moveToPosition(-1);
            // Both fetches must run after the key pass and before the build pass, because they add
            // child rows to the lists that the build pass hands out.
            __fetchRelationshipFileBeanAscomHeweatherOwpNetBeanFileBean(_collectionFiles);
            __fetchRelationshipPraiseBeanAscomHeweatherOwpNetBeanPraiseBean(_collectionPraises);
            final List<SocialRowWhiteFile> _result = new ArrayList<SocialRowWhiteFile>(cursor.getCount());
            while (cursor.moveToNext()) {
              final SocialRowDB _tmpSocialRowDB;
              // The parent object stays null only when all fourteen columns are null; if any one
              // column has a value, a SocialRowDB is built even when id_ itself is null.
              if (! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfAppId) && cursor.isNull(_cursorIndexOfAccountId) && cursor.isNull(_cursorIndexOfNickname) && cursor.isNull(_cursorIndexOfContent) && cursor.isNull(_cursorIndexOfCountContent) && cursor.isNull(_cursorIndexOfCountPraise) && cursor.isNull(_cursorIndexOfIsShow) && cursor.isNull(_cursorIndexOfLat) && cursor.isNull(_cursorIndexOfLon) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfPortrait) && cursor.isNull(_cursorIndexOfIsPraise) && cursor.isNull(_cursorIndexOfPage))) {
                final String _tmpId_;
                _tmpId_ = cursor.getString(_cursorIndexOfId);
                final String _tmpApp_id_;
                _tmpApp_id_ = cursor.getString(_cursorIndexOfAppId);
                final String _tmpAccount_id_;
                _tmpAccount_id_ = cursor.getString(_cursorIndexOfAccountId);
                final String _tmpNick_name_;
                _tmpNick_name_ = cursor.getString(_cursorIndexOfNickname);
                final String _tmpContent_;
                _tmpContent_ = cursor.getString(_cursorIndexOfContent);
                final int _tmpCount_content_;
                _tmpCount_content_ = cursor.getInt(_cursorIndexOfCountContent);
                final int _tmpCount_praise_;
                _tmpCount_praise_ = cursor.getInt(_cursorIndexOfCountPraise);
                final int _tmpIs_show_;
                _tmpIs_show_ = cursor.getInt(_cursorIndexOfIsShow);
                final String _tmpLat_;
                _tmpLat_ = cursor.getString(_cursorIndexOfLat);
                final String _tmpLon_;
                _tmpLon_ = cursor.getString(_cursorIndexOfLon);
                final String _tmpTime_;
                _tmpTime_ = cursor.getString(_cursorIndexOfTime);
                final String _tmpPortrait_;
                _tmpPortrait_ = cursor.getString(_cursorIndexOfPortrait);
                final String _tmpIs_praise_;
                _tmpIs_praise_ = cursor.getString(_cursorIndexOfIsPraise);
                final int _tmpPage;
                _tmpPage = cursor.getInt(_cursorIndexOfPage);
                _tmpSocialRowDB = new SocialRowDB(_tmpId_,_tmpApp_id_,_tmpAccount_id_,_tmpNick_name_,_tmpContent_,_tmpCount_content_,_tmpCount_praise_,_tmpIs_show_,_tmpLat_,_tmpLon_,_tmpTime_,_tmpPortrait_,_tmpIs_praise_,_tmpPage);
              }  else  {
                _tmpSocialRowDB = null;
              }
              // Looks up the list built in the first pass; a null id_ falls back to a fresh empty
              // list, so setFiles never receives null.
              ArrayList<FileBean> _tmpFilesCollection_1 = null;
              if (!cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = cursor.getString(_cursorIndexOfId);
                _tmpFilesCollection_1 = _collectionFiles.get(_tmpKey_2);
              }
              if (_tmpFilesCollection_1 == null) {
                _tmpFilesCollection_1 = new ArrayList<FileBean>();
              }
              ArrayList<PraiseBean> _tmpPraisesCollection_1 = null;
              if (!cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = cursor.getString(_cursorIndexOfId);
                _tmpPraisesCollection_1 = _collectionPraises.get(_tmpKey_3);
              }
              // Same fallback for praises: an item whose id_ is null gets its own empty list.
              if (_tmpPraisesCollection_1 == null) {
                _tmpPraisesCollection_1 = new ArrayList<PraiseBean>();
              }
              final SocialRowWhiteFile _item;
              // Each cursor row yields exactly one item, even when its SocialRowDB is null, so the
              // page's result size equals its row count.
              _item = new SocialRowWhiteFile();
              _item.setSocialRowDB(_tmpSocialRowDB);
              _item.setFiles(_tmpFilesCollection_1);
              _item.setPraises(_tmpPraisesCollection_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO declares no type converters.
    return Collections.emptyList();
  }

  // Adds to each list in the map every FileBean row whose circle_id_ equals that list's key; it
  // returns nothing and only fills the lists it is given.
  private void __fetchRelationshipFileBeanAscomHeweatherOwpNetBeanFileBean(
      final ArrayMap<String, ArrayList<FileBean>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns early when the page had no non-null id_, so the query is never built with an empty
    // IN ().
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks so a single query never exceeds the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits large key sets into chunks of at most MAX_BIND_PARAMETER_CNT keys and calls itself
      // once per chunk. For example, with a limit of 3 and 7 keys, it fetches chunks of 3, 3 and
      // 1.
      ArrayMap<String, ArrayList<FileBean>> _tmpInnerMap = new ArrayMap<String, ArrayList<FileBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // valueAt hands over the same list object, so rows that the recursive call adds also
        // appear in the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFileBeanAscomHeweatherOwpNetBeanFileBean(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FileBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; this is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipFileBeanAscomHeweatherOwpNetBeanFileBean(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`circle_id_`,`url` FROM `FileBean` WHERE `circle_id_` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so the bind count below equals the number of keys in this
    // chunk.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // convertRows only adds non-null ids, so the NULL branch is not reached from that caller.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is not copied and has no cancellation signal; the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "circle_id_");
      // Adds nothing when the result lacks a circle_id_ column; the finally block still closes the
      // cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id_");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      while (_cursor.moveToNext()) {
        // Skips child rows whose circle_id_ is null or not a key of this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<FileBean> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final FileBean _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCircle_id_;
            _tmpCircle_id_ = _cursor.getString(_cursorIndexOfCircleId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            // Appends rows in cursor order; nothing in the IN query sorts them.
            _item_1 = new FileBean(_tmpId,_tmpCircle_id_,_tmpUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same empty check, chunking, binding and grouping by circle_id_ as the FileBean fetch,
  // but builds PraiseBean rows from seven columns.
  private void __fetchRelationshipPraiseBeanAscomHeweatherOwpNetBeanPraiseBean(
      final ArrayMap<String, ArrayList<PraiseBean>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks so a single query never exceeds the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PraiseBean>> _tmpInnerMap = new ArrayMap<String, ArrayList<PraiseBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPraiseBeanAscomHeweatherOwpNetBeanPraiseBean(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PraiseBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPraiseBeanAscomHeweatherOwpNetBeanPraiseBean(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns passed to the PraiseBean constructor below, filtered to this
    // chunk's parent ids.
    _stringBuilder.append("SELECT `id_`,`circle_id_`,`account_id_`,`content_`,`type_`,`nick_name_`,`time_` FROM `PraiseBean` WHERE `circle_id_` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "circle_id_");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_id_");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id_");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type_");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<PraiseBean> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PraiseBean _item_1;
            final String _tmpId_;
            _tmpId_ = _cursor.getString(_cursorIndexOfId);
            final String _tmpCircle_id_;
            _tmpCircle_id_ = _cursor.getString(_cursorIndexOfCircleId);
            final String _tmpAccount_id_;
            _tmpAccount_id_ = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpContent_;
            _tmpContent_ = _cursor.getString(_cursorIndexOfContent);
            final int _tmpType_;
            // type_ is the only numeric PraiseBean column; it is read with getInt while the others
            // are read as strings.
            _tmpType_ = _cursor.getInt(_cursorIndexOfType);
            final String _tmpNick_name_;
            _tmpNick_name_ = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpTime_;
            _tmpTime_ = _cursor.getString(_cursorIndexOfTime);
            _item_1 = new PraiseBean(_tmpId_,_tmpCircle_id_,_tmpAccount_id_,_tmpContent_,_tmpType_,_tmpNick_name_,_tmpTime_);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when circle_id_ is missing.
      _cursor.close();
    }
  }
}
