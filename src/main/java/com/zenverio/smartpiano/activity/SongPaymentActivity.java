package com.zenverio.smartpiano.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.PaymentBaseActivity;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.model.CategoryLink;
import com.zenverio.smartpiano.model.Content;
import com.zenverio.smartpiano.model.PayableDetail;

import java.math.BigDecimal;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SongPaymentActivity extends PaymentBaseActivity implements View.OnClickListener {

    @InjectView(R.id.album_cover) ImageView mAlbumCoverView;
    @InjectView(R.id.song_name) TextView mSongNameView;
    @InjectView(R.id.song_price) TextView mSongPriceView;
    @InjectView(R.id.album_name) TextView mAlbumNameView;
    @InjectView(R.id.copyright) TextView mCopyrightNameView;
    /**
     * Only PAYMENT_REQUEST_PAYPAL is passed to startActivityForResult here.
     */
    public static final int PAYMENT_REQUEST_NONE = 0;
    public static final int PAYMENT_REQUEST_PAYPAL = 1;

    Song song;
    /**
     * Stays null until the payable-detail request succeeds, and onBuyConfirmClick does nothing
     * while it is null.
     */
    PayableDetail payableDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_payment);
        ButterKnife.inject(this);

        ((TextView) findViewById(R.id.title)).setText(R.string.purchase_information);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.song_preview).setOnClickListener(this);

        // The id and category of song are read right below, so callers must supply a "song" extra.
        song = getIntent().getParcelableExtra("song");

        RestClient.getClient().getSongService().payableSongDetail(song.id, new Callback<PayableDetail>() {
            @Override
            public void success(PayableDetail payableDetail, Response response) {
                SongPaymentActivity.this.payableDetail = payableDetail;

                // A missing payment block means the song is not for sale, so the user sees a toast
                // and the screen closes.
                if (payableDetail.payment != null) {
                    mSongPriceView.setText(payableDetail.getPrice());
                } else {
                    Toast.makeText(SongPaymentActivity.this, R.string.tip_song_not_payable, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(SongPaymentActivity.this, R.string.tip_cannot_load_song, Toast.LENGTH_SHORT).show();
                finish();
            }
        });


        RestClient.getClient().getAlbumService().requestAlbumByCategoryId(song.category, new Callback<Content>() {
            @Override
            public void success(Content content, Response response) {
                CategoryLink categoryLink = content
                        .findAlbumCategoryLink();

                if (categoryLink != null) {
                    mCopyrightNameView.setText(categoryLink.getCategoryName());
                    mAlbumNameView.setText(song.displayTitle());
                    mAlbumNameView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    public void onBuyConfirmClick(View view) {
        if (payableDetail != null) {
            // Over-boundary songs ask for confirmation first, and payment starts only from the
            // positive button. Other songs pay at once.
            if (song.isOverBoundary()) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.purchase_song_over_boundary_tips)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.confirm_buy, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                payWithPayPal();
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            } else {
                payWithPayPal();
            }
        }
    }

    final void payWithPayPal() {

        // The amount comes from payableDetail.price through BigDecimal, the currency from the
        // detail's ISO code and the item name from the song title, with the "sale" intent.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(payableDetail.price),
                payableDetail.getISOCurrencyCode(), song.title, "sale");

        payment.enablePayPalShippingAddressesRetrieval(false);


        // The custom field carries an encoded OrderInfo built from the account ticket, the item id
        // and 0, so the order travels with the PayPal payment.
        payment.custom(new OrderInfo(AccountManager.ticket, payableDetail.itemId, 0).encode());

        Intent intent = new Intent(this, PaymentActivity.class);

        intent.putExtra("com.paypal.android.sdk.payment", payment);
        // payPalConfig comes from PaymentBaseActivity, and these extra keys are the ones the
        // PayPal SDK reads.
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfig);

        // The SDK returns its result with request code 1 (PAYMENT_REQUEST_PAYPAL).
        startActivityForResult(intent, PAYMENT_REQUEST_PAYPAL);
    }

    @Override
    protected void showConfirmPaid() {
        // Replaces the buy button with a confirm-paid button whose clicks go to onClick, which
        // closes the screen.
        findViewById(R.id.confirm_buy).setVisibility(View.GONE);
        Button confirmPaidButton = (Button) findViewById(R.id.confirm_paid);
        confirmPaidButton.setVisibility(View.VISIBLE);
        confirmPaidButton.setOnClickListener(this);
    }

    @Override
    protected void confirmPaid(String paymentId) {
        // The progress dialog is dismissed on both outcomes. On failure the screen stays open and
        // shows a toast.
        progressDialog.show();
        RestClient.getClient().getSongService().confirmSongPaid(payableDetail.itemId, paymentId, new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(SongPaymentActivity.this, R.string.tip_connect_server_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back and confirm_paid both close the screen. Preview opens SongPreviewActivity with only
        // the song id.
        switch (id) {
            case R.id.back:
            case R.id.confirm_paid:
                finish();
                break;

            case R.id.song_preview:
                Intent intent = new Intent(this, SongPreviewActivity.class);
                intent.putExtra("songId",song.id);
                startActivity(intent);
                break;
        }
    }
}
