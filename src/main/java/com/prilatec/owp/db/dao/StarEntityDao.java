/*
 * Declares RxJava operations on StarBean records: insert one, delete all or by name, and query by
 * name and datetime.
 */
package com.prilatec.owp.db.dao;

import com.prilatec.owp.net.bean.StarBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface StarEntityDao {
    Completable insert(StarBean starEntity);

    Completable deleteAll();

    Completable deleteByName(String name);

    Single<List<StarBean>> getData(String name,String datetime);
}
