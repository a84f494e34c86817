/*
 * Holds a name plus seven scene entries, each a text string paired with a long id. Every field is
 * read and written through its own getter and setter. There is only the default constructor, no
 * check on any value and no link between a text and its id. An instance is filled one setter at a
 * time, so a partly filled one shows null for each unset text and 0 for each unset id.
 */
package com.hd.trans.db.bean;

public class VoiceFirstAidKit {
    /**
     * May be null, like every String here, until its setter runs.
     */
    private String name;
    /**
     * setSceneIll changes only this text. sceneIllId must be set on its own to stay in step with
     * it.
     */
    private String sceneIll;
    /**
     * A primitive long, so an unset id reads 0, and the getter alone cannot tell it apart from a
     * real id of 0.
     */
    private long sceneIllId;
    private String sceneLostPassport;
    private long sceneLostPassportId;
    private String sceneRobbed;
    private long sceneRobbedId;
    private String sceneGetLost;
    private long sceneGetLostId;
    private String sceneSmallChange;
    private long sceneSmallChangeId;
    private String scenePlaneTackOff;
    private long scenePlaneTackOffId;
    private String sceneTrainLeave;
    /**
     * This is the last pair. A new scene needs both a String and a long field, with getters and
     * setters like the six pairs before it.
     */
    private long sceneTrainLeaveId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSceneIll() {
        return sceneIll;
    }

    public void setSceneIll(String sceneIll) {
        this.sceneIll = sceneIll;
    }

    public long getSceneIllId() {
        return sceneIllId;
    }

    public void setSceneIllId(long sceneIllId) {
        this.sceneIllId = sceneIllId;
    }

    public String getSceneLostPassport() {
        return sceneLostPassport;
    }

    public void setSceneLostPassport(String sceneLostPassport) {
        this.sceneLostPassport = sceneLostPassport;
    }

    public long getSceneLostPassportId() {
        return sceneLostPassportId;
    }

    public void setSceneLostPassportId(long sceneLostPassportId) {
        this.sceneLostPassportId = sceneLostPassportId;
    }

    public String getSceneRobbed() {
        return sceneRobbed;
    }

    public void setSceneRobbed(String sceneRobbed) {
        this.sceneRobbed = sceneRobbed;
    }

    public long getSceneRobbedId() {
        return sceneRobbedId;
    }

    public void setSceneRobbedId(long sceneRobbedId) {
        this.sceneRobbedId = sceneRobbedId;
    }

    public String getSceneGetLost() {
        return sceneGetLost;
    }

    public void setSceneGetLost(String sceneGetLost) {
        this.sceneGetLost = sceneGetLost;
    }

    public long getSceneGetLostId() {
        return sceneGetLostId;
    }

    public void setSceneGetLostId(long sceneGetLostId) {
        this.sceneGetLostId = sceneGetLostId;
    }

    public String getSceneSmallChange() {
        return sceneSmallChange;
    }

    public void setSceneSmallChange(String sceneSmallChange) {
        this.sceneSmallChange = sceneSmallChange;
    }

    public long getSceneSmallChangeId() {
        return sceneSmallChangeId;
    }

    public void setSceneSmallChangeId(long sceneSmallChangeId) {
        this.sceneSmallChangeId = sceneSmallChangeId;
    }

    public String getScenePlaneTackOff() {
        return scenePlaneTackOff;
    }

    public void setScenePlaneTackOff(String scenePlaneTackOff) {
        this.scenePlaneTackOff = scenePlaneTackOff;
    }

    public long getScenePlaneTackOffId() {
        return scenePlaneTackOffId;
    }

    public void setScenePlaneTackOffId(long scenePlaneTackOffId) {
        this.scenePlaneTackOffId = scenePlaneTackOffId;
    }

    public String getSceneTrainLeave() {
        return sceneTrainLeave;
    }

    public void setSceneTrainLeave(String sceneTrainLeave) {
        this.sceneTrainLeave = sceneTrainLeave;
    }

    public long getSceneTrainLeaveId() {
        return sceneTrainLeaveId;
    }

    public void setSceneTrainLeaveId(long sceneTrainLeaveId) {
        this.sceneTrainLeaveId = sceneTrainLeaveId;
    }
}
