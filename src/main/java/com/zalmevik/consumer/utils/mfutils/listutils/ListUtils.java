/*
 * Removes every TImage that TImage.equals reports equal to the given image, walking the list with
 * an explicit iterator.
 */
package com.zalmevik.consumer.utils.mfutils.listutils;

import java.util.Iterator;
import java.util.List;

import org.devio.takephoto.model.TImage;

public class ListUtils {
    //迭代器遍历list删除
    public static void iteratorRemove(List<TImage> selectImglist, TImage redPacketCustomImg) {
        Iterator<TImage> iterator = selectImglist.iterator();
        while (iterator.hasNext()) {
            TImage tImage = iterator.next();
            if (tImage.equals(redPacketCustomImg)) {
                // Removing through the iterator, not the list, keeps the walk valid and avoids
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
    }
}
