/*
 * Bundles one SocialRowDB with its FileBean list and PraiseBean list. All three start null, are
 * set only through setters, and are stored and returned by reference.
 */
package com.prilatec.owp.net.bean;

import java.util.List;

public class SocialRowWhiteFile {
    private SocialRowDB socialRowDB;
    private List<FileBean> files;
    private List<PraiseBean> praises;


    public SocialRowDB getSocialRowDB() {
        return socialRowDB;
    }

    public void setSocialRowDB(SocialRowDB socialRowDB) {
        this.socialRowDB = socialRowDB;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }

    public List<PraiseBean> getPraises() {
        return praises;
    }

    public void setPraises(List<PraiseBean> praises) {
        this.praises = praises;
    }
}
