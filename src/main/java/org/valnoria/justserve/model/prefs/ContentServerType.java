package org.valnoria.justserve.model.prefs;

public enum ContentServerType {
    /**
     * Every server url ends with '/', because the paths below are appended directly with no
     * separator of their own.
     */
    DEV("https://dev.volunteer-hub.example/"),
    TEST("https://test.volunteer-hub.example/"),
    STAGE("https://stage.volunteer-hub.example/"),
    PROD("https://www.volunteer-hub.example/");

    private static final String API = "api/";
    private static final String SHARE_PROJECT_URL_STRUCTURE = "projects/%s";
    private static final String SHARE_STORY_URL_STRUCTURE = "stories/detail?projectStoryId=%s";
    private static final String IMAGES = "images/%s";

    private final String url;

    ContentServerType(String url) {
        this.url = url;
    }

    /**
     * Obtains the base url for the service API, i.e. the server url followed by 'api/'.
     */
    public String getServiceBaseUrl() {
        return url + API;
    }

    /**
     * Obtains the base url for the user-facing website.
     */
    public String getUserFacingUrl() {
        return url;
    }

    /**
     * Generates the mobile-sharing URL for the specified project on the server.
     *
     * @param projectId - the UUID of the project.
     * @return a URL structured as '{server url}projects/{projectId}'.
     */
    public String getShareProjectUrl(String projectId) {
        // The server url becomes part of the format string, so it must not contain '%'. The id is
        // inserted as given, without URL encoding.
        return String.format(buildShareProjectUrl(), projectId);
    }

    /**
     * Generates the mobile-sharing URL for the specified story on the server.
     *
     * @param projectStoryId - the UUID of the story.
     * @return a URL structured as '{server url}stories/detail?projectStoryId={projectStoryId}'.
     */
    public String getShareStoryUrl(String projectStoryId) {
        return String.format(buildShareStoryUrl(), projectStoryId);
    }

    /**
     * Generates an image URL.
     *
     * @param relativeImagePath - the relative path part of the image.
     * @return an absolute URL to the image on the server
     */
    public String getImageUrl(String relativeImagePath) {
        return String.format(buildImageBaseUrl(), relativeImagePath);
    }

    private String buildShareProjectUrl() {
        return url + SHARE_PROJECT_URL_STRUCTURE;
    }

    private String buildShareStoryUrl() {
        return url + SHARE_STORY_URL_STRUCTURE;
    }

    private String buildImageBaseUrl() {
        return getServiceBaseUrl() + IMAGES;
    }
}
