/*
 * Generic response envelope holding a payload, a status code and a message, where code "000" marks
 * success. The one-argument constructor marks the response successful. Before storing a page or
 * list payload, it turns every non-string, non-iterable map value in that payload's content into
 * its string form. The three-argument constructor stores its arguments as given, with no
 * conversion. isSuccess compares the code with "000".
 */
package com.talvodor.pmall;

import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseResponse<T> implements Serializable {

    public T data;
    public String code;
    public String message;

    public BaseResponse() {

    }

    public BaseResponse(T data) {
        // Runs before the assignment and edits the payload's maps in place, so the caller's own
        // page or list object also sees the converted values.
        pageOrListToString(data);

        this.data = data;
        code = "000";
        message = "成功";
    }

    public BaseResponse(T data, String code, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }

    /**
     * Returns false when code is not set; the no-argument constructor leaves it null.
     */
    public boolean isSuccess() {
        return "000".equals(code);
    }

    /**
     * 把PageDtoOut、ListDtoOut的content里面map的非字符串值转换成字符串
     */
    @SuppressWarnings("unchecked")
    private void pageOrListToString(T data) {
        boolean isPage = data instanceof PageDtoOut;
        if (isPage || data instanceof ListDtoOut) {
            List<Object> list = null;
            if (isPage) {
                list = ((PageDtoOut) data).getContent();
            }
            if (data instanceof ListDtoOut) {
                list = ((ListDtoOut) data).getContent();
            }
            // An empty list is skipped, and whether the entries are maps is judged from the first
            // element alone.
            if (list.size() > 0 && list.get(0) instanceof Map) {
                for (Object obj : list) {
                    Map<String, Object> map = (Map<String, Object>) obj;
                    Map<String, Object> valueCopy = new HashMap<>();
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        Object value = map.get(key);
                        // Example: an Integer 5 becomes "5", while null, String and List values
                        // keep their original value.
                        if (value != null && !(value instanceof String) && !(value instanceof Iterable)) {
                            valueCopy.put(key, value.toString());
                        }
                    }
                    // Converted values are written back only after the key loop ends, so the map
                    // is not altered while its key set is being walked.
                    map.putAll(valueCopy);
                }
            }
        }
    }
}
