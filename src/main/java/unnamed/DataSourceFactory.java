package unnamed;

import androidx.media3.datasource.DataSource;

/** Makes a new media data source each time one is needed. */
public interface DataSourceFactory {
    DataSource createDataSource();
}
