/*
 * Gson fills the @Expose fields from course JSON, and Parcelable carries them between screens. The
 * order is four strings, lessonCount as an int, then the lesson list. writeToParcel and the Parcel
 * constructor must keep that order and those types in step.
 */
package com.zenverio.smartpiano.api.course.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Description:课程; passed to CourseInfoActivity as the "course" extra.
 */
public class Course implements Parcelable {
    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String desc;
    @Expose
    public String pic;
    @Expose
    public int lessonCount;
    @Expose
    public List<Lesson> lessons;

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel source) {
            return new Course(source);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    public Course() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.pic);
        dest.writeInt(this.lessonCount);
        // writeList writes each Lesson with writeValue, so a Lesson must be a type Parcel can
        // write. A null list is written as null.
        dest.writeList(this.lessons);
    }

    protected Course(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.pic = in.readString();
        this.lessonCount = in.readInt();
        // Lesson's class loader is needed to rebuild each lesson. A list written as null reads
        // back as null.
        this.lessons = in.readArrayList(Lesson.class.getClassLoader());
    }
}
