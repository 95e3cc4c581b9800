/*
 * Checks RxBus type filtering and unsubscription: a subscriber to Notice receives only Notice
 * events, and only while it is subscribed.
 */
package com.zalmevik.consumer.common;

import static org.junit.Assert.assertEquals;

import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RxBusTest {

    @Test
    public void aSentNoticeReachesItsSubscriberAndOtherEventsDoNot() {
        List<Notice> received = new ArrayList<>();
        Subscription subscription = RxBus.getDefault().toObservable(Notice.class).subscribe(received::add);
        Notice notice = new Notice();
        notice.type = ConstanceValue.MSG_HOME_MAIN_PAGE;
        notice.content = 2;

        // A String sent on the bus has to be dropped by the Notice-typed observable.
        RxBus.getDefault().sendRx("not a notice");
        RxBus.getDefault().sendRx(notice);
        subscription.unsubscribe();
        // This copy is sent after unsubscribe, so a received count of 1 shows it was not
        // delivered.
        RxBus.getDefault().sendRx(notice);

        assertEquals(1, received.size());
        assertEquals(ConstanceValue.MSG_HOME_MAIN_PAGE, received.get(0).type);
        assertEquals(2, received.get(0).content);
    }
}
