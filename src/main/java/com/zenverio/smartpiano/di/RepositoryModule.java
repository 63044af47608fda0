/*
 * Builds the repository objects by passing API services and DAOs straight to each repository's
 * constructor. Every method returns a new repository per call and checks none of its arguments, so
 * a null service or DAO reaches the constructor unchanged.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.api.DiscoveryApi;
import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.db.CourseDao;
import com.zenverio.smartpiano.db.ScoreDao;
import com.zenverio.smartpiano.db.SettingsDao;
import com.zenverio.smartpiano.db.myrecording.RecordingDao;
import com.zenverio.smartpiano.db.playrecord.PlayRecordDao;
import com.zenverio.smartpiano.db.searchhistory.SearchHistoryDao;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.repository.SongRepository;

public class RepositoryModule {
    /**
     * The ScoreDao type taken here is also taken by provideScoreRepo, so both repositories can be
     * handed the same DAO instance.
     */
    static public LessonRepository provideLessonRepository(VideoApi videoApi, ScoreDao scoreDao) {
        return new LessonRepository(videoApi, scoreDao);
    }

    static public SongRepository provideSongRepository(UserApi userApi, PlayRecordDao playRecordDao, RecordingDao recordingDao) {
        return new SongRepository(userApi, playRecordDao, recordingDao);
    }

    static public ExerciseRepository provideExerciseRepository(DiscoveryApi discoveryApi, SettingsDao settingsDao, SearchHistoryDao searchHistoryDao) {
        return new ExerciseRepository(discoveryApi, settingsDao, searchHistoryDao);
    }

    /**
     * Takes the same PlayRecordDao and RecordingDao types as provideSongRepository, so an account
     * repository and a song repository can share those DAOs.
     */
    static public AccountRepository provideAccountRepo(AccountService accountService, PlayRecordDao playRecordDao, RecordingDao recordingDao) {
        return new AccountRepository(accountService, playRecordDao, recordingDao);
    }

    /**
     * Unlike most of the other builders, this takes a CourseService and a CourseDao rather than
     * one of NetworkModule's Retrofit APIs.
     */
    static public CourseRepository provideCourseRepo(CourseService courseService, CourseDao courseDao) {
        return new CourseRepository(courseService, courseDao);
    }

    /**
     * This SearchHistoryDao comes from the db.search package. It is a different type from the
     * db.searchhistory one used by provideExerciseRepository, so one cannot be passed in place of
     * the other.
     */
    static public ScoreRepository provideScoreRepo(ScoreService scoreService, ScoreDao scoreDao, com.zenverio.smartpiano.db.search.SearchHistoryDao searchHistoryDao) {
        return new ScoreRepository(scoreService, scoreDao, searchHistoryDao);
    }
}
