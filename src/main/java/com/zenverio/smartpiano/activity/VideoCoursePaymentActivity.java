/*
 * Shows purchase details for the course a lesson belongs to, and pays for it through the PayPal
 * SDK. onCreate requests the course by id, and CourseRequestCallback handles the reply. The buy
 * click builds a PayPalPayment from payableDetail and starts PayPal's PaymentActivity for a
 * result. showConfirmPaidButton and confirmPaidOrder override PaymentBaseActivity and use its
 * progressDialog, while the buy click uses its payPalConfiguration.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.PaymentBaseActivity;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.model.PayableDetail;
import com.zenverio.smartpiano.track.EventTracker;

import java.math.BigDecimal;

public class VideoCoursePaymentActivity extends PaymentBaseActivity implements View.OnClickListener {
    public static final int PAY_STATUS_PENDING = 2;
    public static final int PAY_STATUS_PAID = 3;

    /**
     * While this is null, the buy click does nothing.
     */
    PayableDetail payableDetail;

    @InjectView(R.id.course_cover)
    ImageView mCourseCoverView;

    @InjectView(R.id.course_title)
    TextView mCourseTitleView;

    @InjectView(R.id.course_price)
    TextView mCoursePriceView;

    @InjectView(R.id.course_description)
    TextView mCourseDescriptionView;

    @InjectView(R.id.webview)
    @Optional
    WebView mWebView;

    /**
     * Both are read when encoding the order info and when confirming the paid order.
     */
    int purchaseType;
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_payment);

        ButterKnife.inject(this);

        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.purchase_information);

        findViewById(R.id.back).setOnClickListener(this);

        Intent intent = getIntent();
        Lesson lesson = intent.getParcelableExtra("lesson");
        // lesson must be non-null; only its courseId, here, and its id, below, are used.
        RestClient.getClient().getCourseService().requestCourseByCourseId(lesson.courseId,
                new CourseRequestCallback(this, lesson));

        EventTracker.recordAction(lesson.id, 10);
    }

    /**
     * The custom field carries an encoded OrderInfo built from the account ticket, the item id and
     * purchaseType. Request code 1 is returned to onActivityResult together with PayPal's result.
     */
    public void onBuyConfirmClick(View view) {
        if (payableDetail != null) {
            PayPalPayment thingToBuy = new PayPalPayment(new BigDecimal(payableDetail.price),
                    payableDetail.getISOCurrencyCode(), payableDetail.priceDetail, "sale");

            thingToBuy.enablePayPalShippingAddressesRetrieval(false);
            thingToBuy.custom(new OrderInfo(AccountManager.ticket, payableDetail.itemId, purchaseType).encode());

            Log.d("SongPayment", "thing to buy:" + thingToBuy.toJSONObject().toString());
            Intent intent = new Intent(this, PaymentActivity.class);

            intent.putExtra("com.paypal.android.sdk.payment", thingToBuy);
            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfiguration);

            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            // The back view and the confirm-paid button both just close the screen.
            case R.id.confirm_paid:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void showConfirmPaidButton() {
        findViewById(R.id.confirm_buy).setVisibility(View.GONE);
        Button button = (Button) findViewById(R.id.confirm_paid);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    @Override
    protected void confirmPaidOrder(String paymentId) {
        progressDialog.show();
        RestClient.getClient().getCourseService().
                confirmVideoCoursePaid(paymentId, String.valueOf(purchaseType),
                        this.orderId, new PaymentConfirmCallback(this));
    }
}
