package com.example.data.local;

import androidx.room.RoomDatabase;

import app.client.data.storage.contract.HeroDao_Impl;
import app.storage.dao.ConfigDaoImpl;

/** The app's database: the heroes and configs tables; AppDatabase_Impl is its hand-written Room implementation. */
public abstract class AppDatabase extends RoomDatabase {
    public abstract HeroDao_Impl heroDao();

    public abstract ConfigDaoImpl configDao();
}
