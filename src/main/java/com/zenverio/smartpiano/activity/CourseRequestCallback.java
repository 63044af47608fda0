/*
 * Handles the answer to the lesson's course request by filling the purchase screen's title,
 * description and cover, and recording the course id and whole-course purchase type in the
 * activity. It then chains a payable-detail request, whose answer stores the detail, its purchase
 * type and the localized price. Both requests ignore failures, so the screen keeps whatever it
 * already shows.
 */
package com.zenverio.smartpiano.activity;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.course.CourseService;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.course.model.CourseModel;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.model.PayableModel;

/**
 * Shows the lesson's course on the purchase screen, then asks for the course's price; buying is
 * possible once the price is known.
 */
final class CourseRequestCallback extends RestCallback<CourseModel> {
    private final VideoCoursePaymentActivity activity;
    private final Lesson lesson;

    CourseRequestCallback(VideoCoursePaymentActivity activity, Lesson lesson) {
        this.activity = activity;
        this.lesson = lesson;
    }

    @Override
    public void onSuccess(CourseModel data) {
        Course course = data.course;
        // A missing course leaves the screen untouched, and no price request is made.
        if (course == null) {
            return;
        }
        activity.mCourseTitleView.setText(course.name);
        activity.mCourseDescriptionView.setText(course.desc);
        Glide.with(activity).load(course.pic).into(activity.mCourseCoverView);
        activity.orderId = course.id;
        // Set before the price request so that the request carries it; the detail's own purchase
        // type may replace it once the answer arrives.
        activity.purchaseType = CourseService.PURCHASE_TYPE_WHOLE_COURSE;
        RestClient.getClient().getCourseService().payableVideoCourseDetail(
                String.valueOf(activity.purchaseType), course.id, new RestCallback<PayableModel>() {
                    @Override
                    public void onSuccess(PayableModel model) {
                        // Without a detail, payableDetail stays unset and no price appears.
                        if (model.detail != null) {
                            activity.payableDetail = model.detail;
                            activity.purchaseType = model.detail.purchaseType;
                            activity.mCoursePriceView.setText(model.detail.getLocalePrice());
                        }
                    }

                    @Override
                    public void onFailure(int errCode) {
                    }
                });
    }

    @Override
    public void onFailure(int errCode) {
    }
}
