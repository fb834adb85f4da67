/*
 * Holds a stored document's type, content type, file name and raw bytes; the three string setters
 * trim and keep null.
 */
package com.sydedex.data.documentstore;

import com.sydedex.data.BaseData;

/**
 * A stored document: its type, content type, file name and content.
 */
public class DocumentStoreData extends BaseData {

	private static final long serialVersionUID = 3399240461558077317L;

	private String docType;
	private String contentType;
	private String fileName;
	private byte[] content;

	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType == null ? null : docType.trim();
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType == null ? null : contentType.trim();
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName == null ? null : fileName.trim();
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		// The array reference is kept as passed, so later writes to the caller's array, or to the
		// one getContent returns, change this document's content.
		this.content = content;
	}
}
