/*
 * Writes, clears and queries the xzpdbean table behind the XZPDEntityDao interface, each operation
 * returned as an RxJava Completable or Single that runs only when subscribed. The constructor
 * prepares a replace-insert adapter for all ten string columns and a shared delete-all statement,
 * both reused across calls. Writes run inside their own transaction. getData binds its two
 * arguments up front, turns every matching row into a new XZPDBean, and yields an empty list when
 * none match.
 */
package com.prilatec.owp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilatec.owp.net.bean.XZPDBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XZPDEntityDao_Impl implements XZPDEntityDao {
  // Database on which every statement here is compiled and every transaction runs.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an incoming bean that collides with a stored row on its key or a
  // unique column overwrites that row.
  private final EntityInsertionAdapter<XZPDBean> __insertionAdapterOfXZPDBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public XZPDEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXZPDBean = new EntityInsertionAdapter<XZPDBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows this column list; bind fills positions 1 to 10 in the same
        // order, so the two must change together.
        return "INSERT OR REPLACE INTO `XZPDBean` (`id`,`men`,`women`,`zhishu`,`bizhong`,`xiangyue`,`tcdj`,`jieguo`,`lianai`,`zhuyi`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, XZPDBean value) {
        // Every column is bound as text, and null fields go in as SQL NULL because bindString is
        // not given null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMen() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMen());
        }
        if (value.getWomen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWomen());
        }
        if (value.getZhishu() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZhishu());
        }
        if (value.getBizhong() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBizhong());
        }
        if (value.getXiangyue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getXiangyue());
        }
        if (value.getTcdj() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTcdj());
        }
        if (value.getJieguo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJieguo());
        }
        if (value.getLianai() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLianai());
        }
        if (value.getZhuyi() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZhuyi());
        }
      }
    };
    // Compiled once and shared; deleteAll acquires it and must release it when done so the next
    // call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM xzpdbean";
      }
    };
  }

  // The insert runs in its own transaction on each subscription; if it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  public Completable insert(final XZPDBean xzpdEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfXZPDBean.insert(xzpdEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Released in finally after endTransaction, so it is handed back even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<XZPDBean>> getData(final String men, final String women) {
    // Both conditions use =, so a null men or women, bound as NULL below, matches no row and the
    // Single emits an empty list.
    final String _sql = "SELECT * FROM xzpdbean WHERE men = ? AND women = ?";
    // Bound now, when getData is called rather than at subscription, and each subscription reruns
    // this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (men == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, men);
    }
    _argIndex = 2;
    if (women == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, women);
    }
    return RxRoom.createSingle(new Callable<List<XZPDBean>>() {
      @Override
      public List<XZPDBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Single if any of the ten columns is missing from the
          // result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMen = CursorUtil.getColumnIndexOrThrow(_cursor, "men");
          final int _cursorIndexOfWomen = CursorUtil.getColumnIndexOrThrow(_cursor, "women");
          final int _cursorIndexOfZhishu = CursorUtil.getColumnIndexOrThrow(_cursor, "zhishu");
          final int _cursorIndexOfBizhong = CursorUtil.getColumnIndexOrThrow(_cursor, "bizhong");
          final int _cursorIndexOfXiangyue = CursorUtil.getColumnIndexOrThrow(_cursor, "xiangyue");
          final int _cursorIndexOfTcdj = CursorUtil.getColumnIndexOrThrow(_cursor, "tcdj");
          final int _cursorIndexOfJieguo = CursorUtil.getColumnIndexOrThrow(_cursor, "jieguo");
          final int _cursorIndexOfLianai = CursorUtil.getColumnIndexOrThrow(_cursor, "lianai");
          final int _cursorIndexOfZhuyi = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyi");
          // Presized to the row count; moveToNext starts before the first row, so the loop visits
          // every row in whatever order SQLite returns, since there is no ORDER BY.
          final List<XZPDBean> _result = new ArrayList<XZPDBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XZPDBean _item;
            _item = new XZPDBean();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMen;
            _tmpMen = _cursor.getString(_cursorIndexOfMen);
            _item.setMen(_tmpMen);
            final String _tmpWomen;
            _tmpWomen = _cursor.getString(_cursorIndexOfWomen);
            _item.setWomen(_tmpWomen);
            final String _tmpZhishu;
            _tmpZhishu = _cursor.getString(_cursorIndexOfZhishu);
            _item.setZhishu(_tmpZhishu);
            final String _tmpBizhong;
            _tmpBizhong = _cursor.getString(_cursorIndexOfBizhong);
            _item.setBizhong(_tmpBizhong);
            final String _tmpXiangyue;
            _tmpXiangyue = _cursor.getString(_cursorIndexOfXiangyue);
            _item.setXiangyue(_tmpXiangyue);
            final String _tmpTcdj;
            _tmpTcdj = _cursor.getString(_cursorIndexOfTcdj);
            _item.setTcdj(_tmpTcdj);
            final String _tmpJieguo;
            _tmpJieguo = _cursor.getString(_cursorIndexOfJieguo);
            _item.setJieguo(_tmpJieguo);
            final String _tmpLianai;
            _tmpLianai = _cursor.getString(_cursorIndexOfLianai);
            _item.setLianai(_tmpLianai);
            final String _tmpZhuyi;
            _tmpZhuyi = _cursor.getString(_cursorIndexOfZhuyi);
            _item.setZhuyi(_tmpZhuyi);
            _result.add(_item);
          }
          // An empty match is returned as an empty list here, not raised as an error.
          return _result;
        } finally {
          // Closed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled query is released only once this callable is garbage collected, because later
      // subscriptions may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column is a plain string needing no type conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
