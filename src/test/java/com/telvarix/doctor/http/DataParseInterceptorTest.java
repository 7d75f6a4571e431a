/*
 * Runs DataParseInterceptor.apply on envelopes built by answer. Code 10000 returns data if
 * present, otherwise dataList, and stores page as the current page count in the SJKJ singleton.
 * 10000 with neither throws DataEmptyException, and any other code, null included, throws an
 * ExceptionWrapper with HTTP status OK plus the server's code and message.
 */
package com.telvarix.doctor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvarix.doctor.util.SJKJ;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The envelope rule every answer passes through: 10000 gives data or dataList, anything else the server's code. */
public class DataParseInterceptorTest {
    private static <T> HttpResponse<T> answer(Integer code, T data, T dataList, String page) {
        HttpResponse<T> r = new HttpResponse<>();
        r.setCode(code);
        // Deriving the message from the code lets the failure test check that the server's message
        // is passed on unchanged.
        r.setMsg("msg " + code);
        r.setData(data);
        r.setDataList(dataList);
        r.setPage(page);
        return r;
    }

    @Test
    public void successGivesDataFirstThenDataListWithItsPageCount() {
        // Both data and dataList are set here, and data wins.
        assertEquals("d", new DataParseInterceptor<String>().apply(answer(10000, "d", "l", "7")));
        List<String> list = Arrays.asList("a", "b");
        assertEquals(list, new DataParseInterceptor<List<String>>().apply(answer(10000, null, list, "3")));
        assertEquals("3", SJKJ.INSTANCE.getCurrentPageCount());
        // A null page sets the shared count to "0" rather than keeping the earlier "3".
        new DataParseInterceptor<List<String>>().apply(answer(10000, null, list, null));
        assertEquals("0", SJKJ.INSTANCE.getCurrentPageCount());
    }

    @Test
    public void successWithoutDataIsEmptyAndOtherCodesCarryTheServersCode() {
        assertTrue(thrown(answer(10000, null, null, null)) instanceof DataEmptyException);
        ExceptionWrapper e = (ExceptionWrapper) thrown(answer(10010, "ignored", null, null));
        assertEquals(HttpCode.STATUS_OK, e.getHttpCode());
        assertEquals("10010", e.getEx().getCode());
        assertEquals("msg 10010", e.getEx().getMsg());
        // A null code still yields an ExceptionWrapper, whose code is the string "null".
        assertEquals("null", ((ExceptionWrapper) thrown(answer(null, "x", null, null))).getEx().getCode());
    }

    private static Exception thrown(HttpResponse<String> r) {
        try {
            new DataParseInterceptor<String>().apply(r);
        } catch (Exception e) {
            return e;
        }
        // Reached only when apply returned normally.
        throw new AssertionError("no exception");
    }
}
