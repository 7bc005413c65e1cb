/*
 * Wraps the photo DAO of the shared MediaDatabase, offering a pruned full list, a Paging 3 source
 * and plain lookup, insert, update and delete calls. getAllPhoto drops and deletes records whose
 * photo file is missing, and getFirstPhoto builds on it. Unlike the Wi-Fi media helper, every
 * method is an instance method reached through the lazily created singleton, and deleting a record
 * here never touches the file.
 */
package com.valvolia.storagedb.DBUtils;

import androidx.paging.PagingSource;

import com.valvolia.storagedb.bean.PhotoBean;
import com.valvolia.storagedb.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoUtils {

    private final static MediaDatabase mMediaDatabase = MediaDatabase.Companion.getInstance();

    private PhotoUtils() {
    }

    public static PhotoUtils getInstance() {
        return Inner.inner;
    }

    private static class Inner {
        private static PhotoUtils inner = new PhotoUtils();
    }

    public ArrayList<PhotoBean> getAllPhoto() {
        List<PhotoBean> allList = mMediaDatabase.getPhotoDao().getAllPhotoBeans();
        ArrayList<PhotoBean> photoList = new ArrayList<>();
        if (allList != null) {
            for (PhotoBean photo : allList) {
                // A missing file removes its row through deletePhotoBean, so this read also
                // deletes; null from the DAO is returned as null, and an empty list as an empty
                // list.
                File mFile = new File(photo.getPhotoPath());
                if (mFile.exists()) {
                    photoList.add(photo);
                } else {
                    // 数据库中存的 图片 不存在则删除
                    deletePhotoBean(photo);
                }
            }
            return photoList;
        } else {
            return null;
        }
    }

    //----------------- paging3 --------------------------

    public PagingSource<Integer, PhotoBean> pagingSourcePhoto() {
        // Unpruned, so records whose files are missing still appear in the pages.
        return mMediaDatabase.getPhotoDao().pagingSourcePhoto();
    }


    public PhotoBean getFirstPhoto() {
        // Loads and prunes every photo just to take the first, so the result is the first
        // surviving record in the DAO's order.
        List<PhotoBean> allList = getAllPhoto();
        if (allList.size() == 0) {
            return null;
        }
        return allList.get(0);
    }

    //----------------- 增删改查 photo --------------------------

    /**
     * 根据Id查询图片
     *
     * @param itemId id
     * @return PhotoBean
     */
    public PhotoBean getPhotoBeanById(Long itemId) {
        return mMediaDatabase.getPhotoDao().getPhotoBeanById(itemId);
    }

    /**
     * 根据图片名称查询
     *
     * @param photoName 图片名称
     * @return PhotoBean
     */
    public PhotoBean getPhotoBeanByPhotoName(String photoName) {
        return mMediaDatabase.getPhotoDao().getPhotoBeanByPhotoName(photoName);
    }

    /**
     * 根据图片地址查询
     *
     * @param photoPath 图片地址
     * @return PhotoBean
     */
    public PhotoBean getPhotoBeanByPhotoPath(String photoPath) {
        return mMediaDatabase.getPhotoDao().getPhotoBeanByPhotoPath(photoPath);
    }

    /**
     * 插入图片
     *
     * @param photos 数据
     */
    public void insertPhotoBean(PhotoBean... photos) {
        mMediaDatabase.getPhotoDao().insertPhotoBean(photos);
    }

    /**
     * 更新图片
     *
     * @param photos 数据
     */
    public void updatePhotoBean(PhotoBean... photos) {
        mMediaDatabase.getPhotoDao().update(photos);
    }

    /**
     * 删除图片
     *
     * @param photos 图片
     */
    public void deletePhotoBean(PhotoBean... photos) {
        // Removes the database records only; the photo files stay on disk.
        mMediaDatabase.getPhotoDao().deletePhotoBean(photos);
    }

    /**
     * 根据图片路径删除图片
     *
     * @param path 路径
     */
    public void deletePhotoByPath(String path) {
        mMediaDatabase.getPhotoDao().deletePhotoByPath(path);
    }


}
