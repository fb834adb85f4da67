/*
 * Holds licence-style settings for one application install and checks them against live web
 * sessions. The settings are customer identity, app code and edition, host binding, expiry days,
 * concurrent-user limit, allowed properties and a menu tree. Each group is written by a get method
 * (getCust, getPropL, getSz, getMenu) as key=value fields joined by the token constants and passed
 * through SerializationUtil.getEncString; the matching set method decodes, parses into a temporary
 * instance and copies the fields back. Logins pass through checkWEBSession, which validates dates
 * and host, purges expired sessions, enforces the user limit and records the session in
 * webSessionList. Session events pass through verifyS and checkSession, and entries that
 * invalidateSession leaves in removedList are invalidated by processRemoveList on the next event.
 */
package com.sydedex.data.serialization;

import com.sydedex.data.BaseData;
import com.sydedex.data.menu.MenuItemData;
import com.sydedex.data.property.PropertyBizObj;
import com.sydedex.data.property.PropertyData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;

public class SerializerData extends BaseData{
	private static final long serialVersionUID = 3206093459760846163L;
    /**
     * G_TOKEN ends each key=value field, P_TOKEN ends a record or section, and M_TOKEN followed by
     * a decimal nesting level starts each serialized menu item.
     */
    public static final String G_TOKEN="#$";
    public static final String P_TOKEN="~!";
    public static final String M_TOKEN="^%";
    public static final String MI_TOKEN="*@";
    private static final String MC_TOKEN="`*";
    public static final String KEYTYPE_CA="CA";
    public static final String KEYTYPE_QIKRES="QIKRES";
    
    /**
     * An expiryDay at or below this value makes checkExpiryDate return true at once, so the
     * install never expires.
     */
    private static final int NON_EXPIRY 		=0;

    private String customerID="";
    private String customerName = "";
    /**
     * verifyFunctions compares this case-insensitively with "ACTIVE"; any other value limits the
     * kept functions to VIEW.
     */
    private String customerStatus = "Active";
    
    private String appCode ="";
    private String appName = "";
    private String appEditionCode;
    private Integer appEditionID;
    private Date grantedDate;
    private Integer expiryDay=0;
    /**
     * With the default 0, checkWEBSession rejects every login with a non-empty ID, because the
     * session count is always at least 0.
     */
    private Integer concurrentUser=0;    
    private String hostName="";
    private String hostIP="";
    /**
     * Maps property code to property name; setPropL replaces it, and filterProperty and
     * verifyProperties test codes against its keys.
     */
    private Map<String,String> propertyMap= new ConcurrentHashMap<String,String>();
    private List<MenuItemData> menuList= new ArrayList<MenuItemData>();
    /**
     * When blank, getSzCode builds this from appCode plus appEditionID and then stores the result.
     */
    private String szCode="";
    private String keyType=KEYTYPE_CA;
    private int randomNo=0;
    private Date firstRunDate = null;
    private Date currentRunDate = null;
    /**
     * Keys are function codes and values are ignored; it stays null until setFunctionList, and
     * then getSUFunctions returns an empty map.
     */
    private ConcurrentHashMap functionList = null;
    /**
     * Keys are session IDs cut at the first "!", as produced by getID, so IDs that differ only
     * after "!" share one entry.
     */
    private ConcurrentHashMap<String,SessionData> webSessionList = null;
    /**
     * Shared scratch and pending list: cleanUpWebSession fills and clears it, while
     * invalidateSession leaves entries that processRemoveList later consumes.
     */
    private ConcurrentHashMap<String,SessionData> removedList = new ConcurrentHashMap<String,SessionData>();
    /**
     * Name of the session attribute whose removal is treated as a logout by sessionRemove; loaded
     * once by the static block.
     */
    private static volatile String USER_KEY;
	
	/**
	 * Reads no input and returns a new instance with the constructor's defaults.
	 */
	public static SerializerData deserialize(){
		return new SerializerData();
	}
    
    static {  
    	USER_KEY = Constant.getUserKey(); 
    }        
    
    /**
     * The null checks always pass here, so a new instance starts with grantedDate and
     * currentRunDate at SerializationUtil.getToday() and firstRunDate at the current clock time;
     * reset then creates the session map.
     */
    public SerializerData() {
		if (grantedDate==null) grantedDate = SerializationUtil.getToday();		
		if (currentRunDate==null) currentRunDate = SerializationUtil.getToday();		
		if (firstRunDate==null) firstRunDate = new Date();
		reset();
    }

    private void genRandomNo() {
        randomNo=SerializationUtil.randomNumber(100000,1000000);
    }
      
    /**
     * Uses the same key derivation as registration, so a session ID "abc!x" is found under "abc".
     */
    public boolean foundUser(String loginID, String ipAddress, HttpSession session){
		boolean found = false;
		if(this.webSessionList.get(this.getID(loginID, ipAddress, session)) != null){
			found = true;
		}		
		return found;
    }
  
    /**
     * Only the first non-null session is examined; its ID is cut at "!" to match getID keys, and a
     * hit both consumes the removedList entry and invalidates that session.
     */
    private void processRemoveList(HttpSession session1, HttpSession session2){
      Object obj;
      String key[];
      if (session1!=null){
        key = session1.getId().split("!");      
        obj = removedList.remove(key[0]);
        if(obj!= null){
          session1.invalidate();
        }
      }else if (session2!=null){
        key = session2.getId().split("!");      
        obj = removedList.remove(key[0]);
        if(obj!= null){
          session2.invalidate();
        }
      }
    }

    /**
     * Session-listener entry point, called through verifyS. On removal with a binding event,
     * sessionRemove acts only when the attribute name is blank or USER_KEY, and the session
     * event's session is also cleared only if that first removal found an entry.
     */
    public void checkSession(HttpSessionEvent se, HttpSessionBindingEvent hbe, boolean remove) throws Exception{
        String attributeName = "";
        HttpSession session = null;

        // Recreates the session map if it is missing before any lookup uses it.
        if (webSessionList==null) {
           reset();
        }

        processRemoveList(se==null?null:se.getSession(),hbe==null?null:hbe.getSession());

        if (remove){
            if (hbe!=null) {
              attributeName = hbe.getName().trim();          
              session = hbe.getSession();
              if (this.sessionRemove(session, attributeName)){
                if (se!=null) {
                  session = se.getSession();                              
                  sessionRemove(session, attributeName);
                }      
              }
            } else if (se!=null) {
              // attributeName is still "" here, so sessionRemove always treats this as a logout.
              session = se.getSession();                           
              sessionRemove(session, attributeName);
            } 
        }

        if (!remove && hbe!=null){
        	session = hbe.getSession();
        }
    }
    
    /**
     * Synchronized so that concurrent logins do not interleave the mark-then-remove passes over
     * removedList.
     */
    private synchronized void cleanUpWebSession(){
    	SessionData data = null;
        if (webSessionList==null || webSessionList.keySet()==null) return;
    	Iterator itr = webSessionList.keySet().iterator();
    	while(itr.hasNext()){
    		String key = ""+itr.next();
    		data = webSessionList.get(key);
    		if (data==null) continue;
    		HttpSession session = data.getSession(); 
    		if (session==null) {removedList.put(key, data);}
    		long currentTime=0;
    		long timeToExpire=0;
    		try{
	    		currentTime = (new Date()).getTime();
	    		if (session!=null)
	    			timeToExpire = (session.getMaxInactiveInterval()*1000)+session.getLastAccessedTime();
    		}catch(Exception e){
    			removedList.put(key, data);
    			continue;
    		}
    		// A null session leaves timeToExpire at 0, so the difference is negative and the entry
    		// is marked here as well.
    		if((timeToExpire-currentTime)<0){
    			//session has expired
    			removedList.put(key, data);
    		}
    	}
    	itr = removedList.values().iterator();
    	while (itr.hasNext()){
    		data = (SessionData)itr.next();
    		// Removes by the stored session ID, which equals the map key for entries built by
    		// getSessionData with a non-null session.
    		webSessionList.remove(data.getSessionID());
    	}
    	// Clearing also drops any entries that invalidateSession had left for processRemoveList.
    	removedList.clear();
    }
    
    /**
     * Order matters: the key-type guard, expiry, app and host checks run first, and expired
     * sessions are purged before counting so that they do not use up the limit. An empty loginID
     * runs only the checks and registers nothing.
     */
    public void checkWEBSession(String loginID, String ipAddress, String userType,HttpSession session) throws Exception{
        if(!getKeyType().equals(KEYTYPE_CA)){
            throw new Exception("Wrong API being call (in ENT or CARS)");
        }
		this.checkExpiryDate(session);
		if(getKeyType().equals(KEYTYPE_CA))this.verifyAppNameVer(session);
	    verifySystemProperty(session);
	    this.cleanUpWebSession();
		if(loginID!=null && loginID.length()>0){
		    //checking maximum user
		    if(webSessionList.size()>= this.getConcurrentUser().intValue()){
				session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerOverWebUsersKey());
				session.invalidate();	        	
				throw new SerializationException(Constant.getMsgSerializerOverWebUsersKey());
		    }
		    
		    if(webSessionList.size()>= this.getConcurrentUser().intValue() ){
				session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerCorruptKey());		    	
				session.invalidate();
				throw new SerializationException(Constant.getMsgSerializerCorruptKey());		    	
		    }
		    
		    //checking session health
			session.setAttribute(Constant.getHealthKey(),Constant.getHealthValue());
			// A successful login clears any earlier ERR message on the servlet context.
			session.getServletContext().removeAttribute("ERR");
		    
			// put replaces an existing entry with the same key, so repeated calls for one session
			// keep the count unchanged.
			this.putToWebSessionList(this.getID(loginID, ipAddress, session), this.getSessionData(session,loginID, ipAddress));
		}
    }
    
    /**
     * Removes every entry whose trimmed user ID equals userID ignoring case, then queues it so
     * that processRemoveList invalidates that HTTP session on its next listener event.
     */
    public void invalidateSession(String userID, String from){
      SessionData data = null;

      if (webSessionList==null||webSessionList.size()==0) return;

        // A blank or null userID replaces the whole map, dropping every session without queuing
        // any for invalidation.
        if (userID==null || userID.trim().length()==0) {
          this.webSessionList = new ConcurrentHashMap<String,SessionData>();
          return;
        }

      // Removing while iterating is allowed because ConcurrentHashMap iterators are weakly
      // consistent and do not throw ConcurrentModificationException.
      Iterator itr = webSessionList.values().iterator();
      while(itr.hasNext()){
        data = (SessionData)itr.next();
        if (data.getUserID().trim().equalsIgnoreCase(userID)){
          // removeFromWebSessionList also removes the ID from removedList, so the put below must
          // come after it or the queued entry would be lost.
          this.removeFromWebSessionList(data.getSessionID());
          removedList.put(""+data.getSessionID(), data);
        }

      }
    }    
    
    /**
     * With a null session, the start time is now and the ID is "", so such an entry cannot be
     * matched by key later.
     */
    private SessionData getSessionData(HttpSession session, String loginID, String ipAddress) throws Exception{
		Date startDate = new Date();
		String theId ="";
		if (session!=null) {
			startDate = new Date(session.getCreationTime());
			theId = this.getID(loginID, ipAddress, session);
		}
    	SessionData sdb = new SessionData(loginID,theId,ipAddress,startDate, session);
    	return sdb;    	
    }
    
		private String getID(String loginID, String ipAddress, HttpSession session){
			String theId = null;
			if (session!=null) theId = session.getId();
			if (theId==null) theId = loginID + ipAddress;
			if (theId.indexOf("!")>0) theId=theId.substring(0,theId.indexOf("!"));
			return theId;
		}
    
    private void putToWebSessionList(String keyID, SessionData sdb){
    	this.webSessionList.put(keyID, sdb);
    }
    
    /**
     * Returns true only if an entry was actually present in webSessionList.
     */
    private boolean removeFromWebSessionList(String keyID){
    	Object oldObj = this.webSessionList.remove(keyID);
    	this.removedList.remove(keyID);
    	return oldObj!=null;
    }    
        
    /**
     * Rebuilds the key from the USER_KEY and "ipAddress" attributes, which getID uses only when
     * the session ID is null; any other attribute name returns false without touching the list.
     */
    private boolean sessionRemove(HttpSession session,String attributeName){
    	String keyID="";
      if ((attributeName==null||attributeName.trim().length()==0)||
          attributeName.equalsIgnoreCase(USER_KEY)) {
          String loginID = (String)session.getAttribute(USER_KEY);
          String ipAddress = (String)session.getAttribute("ipAddress");
          keyID =this.getID(loginID, ipAddress, session);
          return this.removeFromWebSessionList(keyID);
        }else return false;
    }
    
    public void verifyS(HttpSessionEvent se, HttpSessionBindingEvent hbe, boolean remove) throws Exception{
    	verify(se,hbe,remove);
    }
    
	/**
	 * With both events null, verify skips checkSession, so this call returns without any check.
	 */
	public void verifyS() throws Exception{
		verify(null,null,false);
    }
	
	/**
	 * The binding event's session is preferred over the session event's. On failure, an existing
	 * ERR message is left as it is; otherwise a failure on the USER_KEY attribute is turned into a
	 * corrupt-key error and the session is invalidated. Anything else is rethrown unchanged.
	 */
	private void verify(HttpSessionEvent se, HttpSessionBindingEvent hbe, boolean remove) throws Exception{
    	HttpSession session = null;
    	if (hbe!=null) session = hbe.getSession();
    		else
    			if (se!=null) session = se.getSession();
		try {
		    if (se!=null||hbe!=null){
		        this.checkSession(se, hbe, remove);
		    }
		} catch(Exception e){
			if (session!=null){
				System.out.print(session.getServletContext().getAttribute("ERR"));
				if (session.getServletContext().getAttribute("ERR")!=null && session.getServletContext().getAttribute("ERR").toString().trim().length()>0){
//					do nothing if there's already an error set
				}
				else{
					String attributeName = hbe.getName().trim();
					if (attributeName.equalsIgnoreCase(USER_KEY)) {
						session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerCorruptKey());
						session.invalidate();
						throw new SerializationException(Constant.getMsgSerializerCorruptKey());
					}				
				}
			}
			throw e;
		} 
    }
        
    /**
     * Returns whether currentRunDate or firstRunDate changed. Each failure path sets ERR on the
     * servlet context (when a session is given) and throws SerializationException, so callers stop
     * on a thrown exception rather than on the returned value.
     */
    private boolean checkExpiryDate(HttpSession session) throws Exception{
    	if (this.getExpiryDay().intValue() <= NON_EXPIRY) return true;    	
		boolean dateChanged = false;
		// The stored grant and last-run dates are compared with today through isDateBefore before
		// any window test.
		if(SerializationUtil.isDateBefore(grantedDate, SerializationUtil.getToday()) || SerializationUtil.isDateBefore(currentRunDate, SerializationUtil.getToday())){
			if(session!=null)session.getServletContext().setAttribute("ERR", Constant.getMsgSystemDateChangedKey());
		    throw new SerializationException(Constant.getMsgSystemDateChangedKey());        	
		}else if(this.firstRunDate==null){
			// The check fails only when neither today nor yesterday lies within expiryDay days of
			// grantedDate.
			if(!SerializationUtil.isDateWithin(SerializationUtil.getToday(),grantedDate,this.getExpiryDay()) 
					&& !SerializationUtil.isDateWithin(SerializationUtil.getYesterday(),grantedDate,this.getExpiryDay())){
				firstRunDate = grantedDate;
				currentRunDate = SerializationUtil.getToday();
				dateChanged = true;
				if(session!=null)session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerExpiredKey());
	            throw new SerializationException(Constant.getMsgSerializerExpiredKey());
			}else{
				// firstRunDate is always null in this branch, so the window starts today.
				if(firstRunDate==null)firstRunDate = SerializationUtil.getToday();
				currentRunDate = firstRunDate;
				dateChanged = true;
			}
		}else if(!SerializationUtil.isDateWithin(SerializationUtil.getToday(),firstRunDate,this.getExpiryDay())){
			currentRunDate = SerializationUtil.getToday();
			dateChanged = true;
			if(session!=null)session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerExpiredKey());        	
			throw new SerializationException(Constant.getMsgSerializerExpiredKey());
		}    		    		
		if (SerializationUtil.isDateAfter(SerializationUtil.getToday(),currentRunDate)){
			currentRunDate = SerializationUtil.getToday();
			dateChanged = true;   		    			
		}    		
		    		
		// Repeats the window test after any branch above, so the null-first-run path is checked as
		// well.
		if(!SerializationUtil.isDateWithin(SerializationUtil.getToday(),firstRunDate,this.getExpiryDay())){
			if(session!=null)session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerExpiredKey());        	
			throw new SerializationException(Constant.getMsgSerializerExpiredKey());
		}else{
			if (!SerializationUtil.isDateEqual(currentRunDate,SerializationUtil.getToday())){
				currentRunDate = SerializationUtil.getToday();
				dateChanged = true;    			
			}
		}    	
		return dateChanged;
    }        
        
	private void verifyAppNameVer(HttpSession session) throws Exception{
		String sysAppName = "";
		String sysAppVer = "";
		boolean appVerCheck = false;
		sysAppVer.split(".");
	}        
	
	/**
	 * Grants "UPDATE" for every key of functionList, whatever the roles or customer status.
	 */
	public Map getSUFunctions() throws Exception{
    	ConcurrentHashMap filteredRole = new ConcurrentHashMap();
		try{
			Iterator i = this.functionList.keySet().iterator();
			while(i.hasNext()){
				String funcCode = ""+i.next();				
				filteredRole.put(funcCode, "UPDATE");
			}	
		}catch(Exception e){
			e.printStackTrace();
		}
		return filteredRole;		    		
    }
    
    /**
     * mergeFunction, when given, replaces functionList as the allowed set. For example, roles
     * {0001:UPDATE, 0002:UPDATE, 0009:VIEW} with allowed {0001, 0002} give {0001:UPDATE,
     * 0002:UPDATE} when ACTIVE, and only {0002:VIEW} otherwise.
     */
    public Map verifyFunctions(Map roles, Map mergeFunction) throws Exception{
    	if (roles==null) return null;
    	ConcurrentHashMap filteredRole = new ConcurrentHashMap();
    	Map functionList;
    	if (mergeFunction!=null) functionList=mergeFunction;
    		else functionList = this.functionList;
		try{
			Iterator i = roles.keySet().iterator();
			while(i.hasNext()){
				String funcCode = ""+i.next();				
				if (functionList!=null){
					if (functionList.get(funcCode)!=null){
						if (customerStatus.trim().equalsIgnoreCase("ACTIVE")){
							filteredRole.put(funcCode, roles.get(funcCode));
						} else{
							// For a customer that is not active, codes "0001", "0011" and "1000"
							// are dropped entirely instead of being downgraded to VIEW.
							if ((roles.get(funcCode))!=null && !(funcCode.trim().equalsIgnoreCase("0001") || funcCode.equalsIgnoreCase("0011") || funcCode.equalsIgnoreCase("1000"))){
								filteredRole.put(funcCode, "VIEW");
							}
						}	
					}
				}				
			}
		}catch(Exception e){
			e.printStackTrace();
		}	
		return filteredRole;		    		
    }
    
    /**
     * A blank stored host IP or host name skips that check; the IP must match exactly after
     * trimming, while the name is compared ignoring case.
     */
    private void verifySystemProperty(HttpSession session) throws Exception{

        //compare IP
        if (this.getHostIP().trim().length()>0){
        	String systemIP = SerializationUtil.getSystemIP();
        	if (!systemIP.trim().equals(this.getHostIP().trim())){
        		if (session!=null) session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerMachineNotMatchKey());            	
        		throw new SerializationException(Constant.getMsgSerializerMachineNotMatchKey());
        	}
        }
    
        //compare ComputerName
        if (this.getHostName().trim().length()>0){
        	String systemName = SerializationUtil.getSystemName();
        	if (!systemName.trim().equalsIgnoreCase(this.getHostName().trim())){
        		if (session!=null) session.getServletContext().setAttribute("ERR", Constant.getMsgSerializerMachineNotMatchKey());
        		throw new SerializationException(Constant.getMsgSerializerMachineNotMatchKey());
        	}
        }
    }
        
    /**
     * Keeps any existing sessions but draws a new randomNo on every call.
     */
    public void reset(){
		if (this.webSessionList==null) this.webSessionList = new ConcurrentHashMap<String,SessionData>();
	   	this.genRandomNo();
    }
    
    /**
     * Removes, in place through Iterator.remove, every property whose code is not a key of
     * propertyMap, so the collection passed in must support removal.
     */
    public void filterProperty(Collection<PropertyBizObj> allProperties, String strFrom) {
        Iterator itr = allProperties.iterator();
        PropertyBizObj data = null;
        while (itr.hasNext()){
            data = (PropertyBizObj)itr.next();
            if (!this.getPropertyMap().containsKey(data.getPropertyData().getPropertyCode())){
                itr.remove();
            }
        }
    }
    
    public void verifyProperties(Collection<PropertyData> allProperties, String strFrom) throws Exception{
        boolean found =false;
        try{
            // Offering more properties than are in the map is rejected before any code is
            // compared.
            if (allProperties.size() > this.getPropertyMap().size()){
                throw new SerializationException(Constant.getMsgSerializerPropNotMatchKey());
            }
            Iterator<PropertyData> iter = allProperties.iterator();
            while(iter.hasNext()){
                PropertyData data = iter.next();
                if(!this.getPropertyMap().containsKey(data.getPropertyCode())){
                    throw new SerializationException(Constant.getMsgSerializerPropNotMatchKey());
                }
            }
        } catch(Exception e){
		    e.printStackTrace();
            throw new SerializationException(Constant.getMsgSerializerPropNotMatchKey());
        }
	
		if (!found){
			throw new SerializationException(Constant.getMsgSerializerPropNotMatchKey());
		}	    
    }
    
    /**
     * Only the three customer fields are copied from the parsed temporary instance; a parse
     * failure is printed and leaves the current values unchanged.
     */
    public void setCust(String recString){
    	if (recString==null||recString.trim().length()==0) return;
		recString = SerializationUtil.getDecString(recString);
		try{
			SerializerData temp = new SerializerData();        
			temp = (SerializerData)SerializationUtil.parseToObject(recString,temp,G_TOKEN);			
			this.setCustomerID(temp.getCustomerID());
			this.setCustomerName(temp.getCustomerName());
			this.setCustomerStatus(temp.getCustomerStatus());			        
		}catch(Exception ex){
			ex.printStackTrace();
		}    		    	
    }

    public String getCust(){
    	// Produces, before encoding, "customerID=C1#$customerName=Test#$customerStatus=Active#$";
    	// setCust reads this same layout.
    	StringBuffer sb = new StringBuffer();
    	sb.append("customerID="+customerID+G_TOKEN);
    	sb.append("customerName="+customerName+G_TOKEN);
    	sb.append("customerStatus="+customerStatus+G_TOKEN);
    	return SerializationUtil.getEncString(sb.toString());
    }
    
    public String getPropL(){
    	// An empty map returns "" without encoding.
    	if (propertyMap==null||propertyMap.size()==0) return "";
    	StringBuffer sb = new StringBuffer();
    	Iterator itr = propertyMap.keySet().iterator();
    	while(itr.hasNext()){
    		String propCode = (String)itr.next();
    		if (propCode==null) continue;
    		// Each property becomes two fields followed by P_TOKEN, such as
    		// "propertyCode=1111#$propertyName=1111 property name#$~!".
    		sb.append("propertyCode="+propCode+G_TOKEN);
    		sb.append("propertyName="+propertyMap.get(propCode)+G_TOKEN);
    		sb.append(P_TOKEN);
    	}
    	return SerializationUtil.getEncString(sb.toString());
    }
    
    public void setPropL(String recString){
    	recString = SerializationUtil.getDecString(recString);
		try{
			// The parsed map is keyed by each record's getPropertyCode value; propertyMap is
			// replaced only after a successful parse, and entries with null keys or values are
			// skipped.
			Map<String,SerializerPropData> temp = SerializationUtil.parseToObjectMap(recString,new SerializerPropData(),P_TOKEN,"getPropertyCode");
			if (temp==null) return;			
			Map<String,String> temp2 = new ConcurrentHashMap<String,String>();
			for(String key:temp.keySet()){
				if (key==null||temp.get(key)==null) continue;
				temp2.put(key, temp.get(key).getPropertyName());
			}
			this.propertyMap=temp2;
		}catch(Exception ex){
			ex.printStackTrace();
		}    	
    }
    
    public String getSz(){
    	StringBuffer  sb = new StringBuffer();
    	sb.append("appCode="+appCode+G_TOKEN);
        sb.append("appName="+appName+G_TOKEN);
    	sb.append("hostName="+hostName+G_TOKEN);
        sb.append("hostIP="+hostIP+G_TOKEN);
        sb.append("expiryDay="+expiryDay+G_TOKEN);
        sb.append("concurrentUser="+concurrentUser+G_TOKEN);
        // Dates are written as yyyy.MM.dd, and null dates are written as empty values.
        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy.MM.dd");
        String fmtDate = firstRunDate!=null?dateFmt.format(firstRunDate):"";        
        sb.append("firstRunDate="+fmtDate+G_TOKEN);
        fmtDate = grantedDate!=null?dateFmt.format(grantedDate):"";        
        sb.append("grantedDate="+fmtDate+G_TOKEN);
        fmtDate = currentRunDate!=null?dateFmt.format(currentRunDate):"";        
        sb.append("currentRunDate="+fmtDate+G_TOKEN);
		return SerializationUtil.getEncString(sb.toString());
    }

    /**
     * grantedDate and currentRunDate are not copied, so they keep the constructor's values, while
     * firstRunDate may become null and lead checkExpiryDate into its first-run branch.
     */
    public void setSz(String recString){
        	if (recString==null||recString.trim().length()==0) return;
			recString = SerializationUtil.getDecString(recString);
			try{
				SerializerData temp = new SerializerData();				
				temp = (SerializerData)SerializationUtil.parseToObject(recString,temp,G_TOKEN);				
		        this.setAppCode(temp.getAppCode());
		        this.setAppName(temp.getAppName());
		        this.setHostName(temp.getHostName());
		        this.setHostIP(temp.getHostIP());
		        this.setExpiryDay(temp.getExpiryDay());
		        this.setConcurrentUser(temp.getConcurrentUser());
		        this.firstRunDate=temp.getFirstRunDate();
			}catch(Exception ex){
				ex.printStackTrace();
			}    	    	
    }
    
    public void setSzInfo(String appCode, String appName, String hostname, String hostIP, Integer concurrentUser, Integer expiryDay){
    	this.appCode=appCode;
    	this.appName=appName;
        this.hostName=hostname;
        this.hostIP=hostIP;
        this.concurrentUser=concurrentUser;
        this.expiryDay=expiryDay;
    }
    
    /**
     * Layout is P_TOKEN, header fields, P_TOKEN, the depth-first item list, P_TOKEN; processMenu
     * reads the header as the first token and the items as the second.
     */
    public String getMenu(){
    	StringBuffer  sb = new StringBuffer();
    	sb.append(P_TOKEN);
    	sb.append("appCode="+appCode+G_TOKEN);
        sb.append("appName="+appName+G_TOKEN);
        sb.append("appEditionCode="+appEditionCode+G_TOKEN);
        sb.append("appEditionID="+appEditionID+G_TOKEN);
        sb.append(P_TOKEN);
        sb.append(processMenuItem(menuList,0));
        sb.append(P_TOKEN);
		return SerializationUtil.getEncString(sb.toString());
    }
    
    // each item is prefixed by M_TOKEN plus its nesting level
    private String processMenuItem(List<MenuItemData> menu, int level){
    	// Children follow their parent immediately at level+1, so item 0002 with children 0003 and
    	// 0004 yields "^%0…0002…^%1…0003…^%1…0004…".
    	StringBuffer sb = new StringBuffer();
    	for(MenuItemData menuItem:menu){
	    	sb.append(M_TOKEN+level);
	    	sb.append("strutsKey="+menuItem.getStrutsKey()+G_TOKEN);
	    	sb.append("url="+menuItem.getUrl()+G_TOKEN);
	    	sb.append("menuId="+menuItem.getMenuId()+G_TOKEN);
	    	sb.append("forMenuDisplay="+menuItem.getForMenuDisplay()+G_TOKEN);
	    	if (menuItem.getMenuItems()!=null&&menuItem.getMenuItems().size()>0){    		
	    		sb.append(processMenuItem(menuItem.getMenuItems(),level+1));
	    	}
    	}
    	return sb.toString();
    }
        
    /**
     * Rejects a menu whose header szCode differs from this instance's; because the header has no
     * szCode field, the parsed value is appCode + appEditionID, such as "CA" + 25 giving "CA25".
     */
    public List<MenuItemData> processMenu(String recString) throws Exception{
    	if (recString==null||recString.trim().length()==0) return null;
		recString = SerializationUtil.getDecString(recString);
		SerializerData temp = new SerializerData();
		List<MenuItemData> tempMenuList=null;
		// StringTokenizer treats each character of P_TOKEN as a separate delimiter and skips empty
		// tokens, so the leading P_TOKEN yields the header first, and a value containing '~' or
		// '!' would shift the tokens.
		StringTokenizer st = new StringTokenizer(recString,P_TOKEN);
		temp = (SerializerData)SerializationUtil.parseToObject(st.nextToken(),temp,G_TOKEN);
		if (!temp.getSzCode().trim().equals(this.getSzCode().trim())){
			throw new Exception("this menu is not for the correct application");
		}
		tempMenuList = processMenuItemData(st.nextToken(),0);
		return tempMenuList;    		    	    	
    }
    
    private List<MenuItemData> processMenuItemData(String recString, int level) throws Exception{
		// The backslash escapes the '^' so the regex matches the literal M_TOKEN followed by this
		// level's number.
		String strArr [] = recString.split("\\"+M_TOKEN+level);
		List<MenuItemData> tempList = new ArrayList<MenuItemData>();
		String tempStr2 = null;
		for(int i=0;i<strArr.length;i++){
	    	String tempStr = strArr[i];
	    	if (tempStr==null||tempStr.trim().length()==0) continue;
	    	// Text before the first marker of the next level holds this item's fields; the rest is
	    	// its children, parsed recursively one level deeper.
	    	int nextLevelIndex = tempStr.indexOf(M_TOKEN+(level+1));
	    	MenuItemData menuItemData = new MenuItemData();
	    	menuItemData = (MenuItemData)SerializationUtil.parseToObject(tempStr.substring(0,nextLevelIndex<=0?tempStr.length():nextLevelIndex),menuItemData,G_TOKEN);
	    	if (nextLevelIndex>0){
	    		tempStr2 = tempStr.substring(nextLevelIndex,tempStr.length());
	    		menuItemData.setMenuItems(processMenuItemData(tempStr2,level+1));
	    	}    	
	    	tempList.add(menuItemData);
		}
		// Returns null instead of an empty list when no items were found, so menuItems can be
		// null.
		return tempList.size()>0?tempList:null;
    }
    
    /**
     * Replaces menuList with the parsed tree, which is null for blank input.
     */
    public void setMenu(String recString) throws Exception{
    	this.setMenuList(processMenu(recString));
    	return;
    }
    
    public void setMenuInfo(String appEditionCode, Integer appEditionID, List<MenuItemData> menu){
		this.appEditionCode = appEditionCode;
		this.appEditionID = appEditionID;
		this.setMenuList(menu);    
    }
    
    public Map<String,String> getFunctionCodeMap(){
    	Map<String,String> functionMap = new ConcurrentHashMap<String,String>();
    	processFunctionCodeMap(functionMap,menuList);
    	return functionMap;
    }
    
    /**
     * An item with a non-blank menuId is recorded and its children are not visited; only items
     * with a blank ID are descended into.
     */
    private void processFunctionCodeMap(Map<String,String> functionMap, List<MenuItemData> menuListIn){
		for (MenuItemData mData:menuListIn){
			String tempFunctionCode = mData.getMenuId();
			if (tempFunctionCode!=null&&tempFunctionCode.trim().length()>0){
				functionMap.put(tempFunctionCode, tempFunctionCode);
				continue;
			}else{
				processFunctionCodeMap(functionMap,mData.getMenuItems());
			}
		}
		return;
    }
    
	public String getAppName() {
		return appName;
	}
	public void setAppName(String sysName) {
		this.appName = sysName;
	}
	public Integer getExpiryDay() {
		return expiryDay;
	}
	public void setExpiryDay(Integer expiryDay) {
		this.expiryDay = expiryDay;
	}
	public ConcurrentHashMap getFunctionList() {
		return functionList;
	}
	public void setFunctionList(ConcurrentHashMap functionList) {
		this.functionList = functionList;
	}
	
	public Integer getConcurrentUser(){
	    return this.concurrentUser;
	}
	
	public void setConcurrentUser(Integer cUser){
	    this.concurrentUser = cUser;
	}
	
	public String getCustomerName(){
	    return this.customerName;
	}
	
	public void setCustomerName(String cName){
	    this.customerName = cName;
	}
	public String getHostIP() {
		if(hostIP==null) return "";
		return hostIP;
	}
	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}
	public String getHostName() {
		if(hostName==null) return "";
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public String getCustomerID() {
		return customerID;
	}
	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}

	public Map<String,SessionData> getWebSessionList() {
		return webSessionList;
	}

	public String getCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(String disables) {
		this.customerStatus = disables;
	}

	public Map<String, String> getPropertyMap() {
		return propertyMap;
	}

	public void setPropertyMap(Map<String, String> map) {
		this.propertyMap = map;
	}

	/**
	 * Once derived, the value is stored, so later changes to appCode or appEditionID do not change
	 * it.
	 */
	public String getSzCode() {
		this.szCode=this.szCode!=null&&this.szCode.trim().length()!=0?this.szCode:this.appCode+this.appEditionID;
		return szCode;
	}

	public void setSzCode(String szCode) {
		this.szCode = szCode;
	}

	public Date getFirstRunDate() {
		return firstRunDate;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppEditionCode() {
		return appEditionCode;
	}

	public void setAppEditionCode(String appEditionCode) {
		this.appEditionCode = appEditionCode;
	}

	public List<MenuItemData> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<MenuItemData> menuList) {
		this.menuList = menuList;
	}

    /**
     * Round-trips a menu of three top-level items, one with two children, through getMenu and
     * setMenu; the initial property string is overwritten before use.
     */
    public static void main(String args[]){
    	String temp = "~!propertyCode=1111#$propertyName=1111 property name#$~!propertyCode=2222#$propertyName=2222 property name~!";
	    
		SerializerData sz = new SerializerData();
		sz.setSzInfo("CA", "Central App", null, null, 100, 100);
		sz.setMenuInfo("version 1", 25, null);
		List<MenuItemData> mList = new ArrayList<MenuItemData>();
		MenuItemData data = new MenuItemData("0001","Function.0001","google.com");
		mList.add(data);
		
		MenuItemData data2 = new MenuItemData("0002","Function.0002",null);
		MenuItemData data3 = new MenuItemData("0003","Function.0003","yahoo.com");
		MenuItemData data4 = new MenuItemData("0004","Function.0004",null);
		data2.setMenuItems(new ArrayList<MenuItemData>());
		data2.getMenuItems().add(data3);
		data2.getMenuItems().add(data4);
		mList.add(data2);

		MenuItemData data5 = new MenuItemData("0005","Function.0005","yahoo.com");
		mList.add(data5);
		
		sz.setMenuList(mList);
		
		temp = sz.getMenu();
		System.out.println(temp);
		try{
			sz.setMenu(temp);
		}catch(Exception ex){
			ex.printStackTrace();
		}
    }

	public Integer getAppEditionID() {
		return appEditionID;
	}

	public void setAppEditionID(Integer appEditionID) {
		this.appEditionID = appEditionID;
	}

}
